/*
 * Follows the app's own chain of starts by hand. Starting from the launcher intent, each pass
 * builds the last started activity, starts one queued service and idles the main looper. It then
 * takes the next started activity, and after the deadline it prints the screen last built and the
 * texts of its visible tabs.
 */
package com.ralratia.option;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;

import com.ralratia.stubs.server.QuoteServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the program as its host would: the replacement servers, then the manifest's launcher
 * activity under Robolectric, following the activities and services it starts for 6 seconds
 * (past the 3 s splash); prints the screen it reaches. Not in the default test run:
 * mvn -B test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        QuoteServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // Null when no launcher activity is declared; the first pass then builds nothing.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = null;
        // The loop runs on wall-clock time, and each pass sleeps 50 ms, so about 120 passes fit in
        // the 6000 ms.
        long end = System.currentTimeMillis() + 6000;
        while (System.currentTimeMillis() < end) {
            if (intent != null) {
                // setup() takes each started activity through its lifecycle; only the last one
                // built is reported at the end.
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                screen = Robolectric.buildActivity(type, intent).setup().get();
            }
            // Only one queued service is started per pass, so further services wait for later
            // passes.
            Intent service = shadowOf(app).getNextStartedService();
            if (service != null) {
                Robolectric.buildService((Class<? extends Service>) Class.forName(service.getComponent().getClassName()), service)
                        .create().startCommand(0, 1);
            }
            // Idling runs the posted work, which may start the activity that
            // getNextStartedActivity picks up below.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            intent = shadowOf(app).getNextStartedActivity();
        }
        System.out.println("Screen: " + screen.getClass().getName() + ", title: " + screen.getTitle());
        printTabs(screen.getWindow().getDecorView());
    }

    /**
     * A shown TabLayout is printed and not descended into. A hidden one is still walked as a
     * ViewGroup, so nested tabs inside it could print.
     */
    private static void printTabs(View view) {
        if (view instanceof TabLayout && view.isShown()) {
            TabLayout tabs = (TabLayout) view;
            StringBuilder texts = new StringBuilder("Tabs:");
            for (int i = 0; i < tabs.getTabCount(); i++) {
                texts.append(' ').append(tabs.getTabAt(i).getText());
            }
            System.out.println(texts);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTabs(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
