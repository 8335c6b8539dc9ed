package com.ralratia.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.List;

/**
 * Shows one of the tab fragments in the container and hides the others; a fragment is added on
 * its first use and kept. The first one shows at once.
 */
public class FragmentSwitchUtils {
    private final List<Fragment> fragments;
    private final FragmentManager fragmentManager;
    private final int containerId;

    public FragmentSwitchUtils(List<Fragment> fragments, FragmentManager fragmentManager, int containerId) {
        this.fragments = fragments;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        swtichFragment(0);
    }

    public void swtichFragment(int position) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (i == position) {
                if (!fragment.isAdded()) {
                    transaction.add(containerId, fragment);
                }
                transaction.show(fragment);
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }
}
