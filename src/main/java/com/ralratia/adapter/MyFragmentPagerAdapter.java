/*
 * Serves a fixed list of BaseFragments to a view pager: the page count is the list size, each
 * position returns the fragment at that index, and each page's title comes from that fragment's
 * getTitle.
 */
package com.ralratia.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ralratia.base.BaseFragment;

import java.util.List;

/**
 * Pages of BaseFragments, titled with BaseFragment.getTitle.
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * This is the caller's own list, stored without copying. A position outside it throws from
     * get.
     */
    private List<BaseFragment> fragments;

    public MyFragmentPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        BaseFragment fragment = fragments.get(position);
        // A fragment on which setTitle was never called gives a null title.
        return fragment.getTitle();
    }
}
