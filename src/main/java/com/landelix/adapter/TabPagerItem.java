/*
 * Pairs a tab title with the Fragment shown under it; both are set once in the constructor and
 * only read afterwards through the two getters.
 */
package com.landelix.adapter;

import android.support.v4.app.Fragment;

public class TabPagerItem {
    private final CharSequence mTitle;
    private final Fragment mFragment;

    public TabPagerItem(CharSequence title, Fragment fragment) {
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
