/*
 * Pairs a tab title with the fragment shown for it; both are set once in the constructor and only
 * read afterwards.
 */
package com.landelix.trace.dashboard.tab;

import android.support.v4.app.Fragment;

public class DashboardTabPagerItem {
    private final CharSequence mTitle;
    private final Fragment mFragment;

    public DashboardTabPagerItem(CharSequence title, Fragment fragment) {
        mTitle = title;
        mFragment = fragment;
    }

    public Fragment getFragment() {
        return mFragment;
    }

    public CharSequence getTitle() {
        return mTitle;
    }
}
