/*
 * Tracks live activities in a process-wide list so that all of them can be closed at once. The
 * list is unsynchronized.
 */
package com.ralratia.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open activities: each screen adds itself when created and removes itself when destroyed.
 */
public class AppManager {
    private static final AppManager instance = new AppManager();
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void finishAllActivity() {
        // Iterates over a copy, so removeActivity calls that happen during the loop cannot disturb
        // the iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        // Clears the list immediately rather than waiting for each activity to remove itself.
        activities.clear();
    }
}
