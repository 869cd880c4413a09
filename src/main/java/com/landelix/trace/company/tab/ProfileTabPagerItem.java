/*
 * Holds a title and a fragment as one unchanging entry, set once by the constructor and returned
 * by the two getters.
 */
package com.landelix.trace.company.tab;

import android.support.v4.app.Fragment;

public class ProfileTabPagerItem {
    private final CharSequence mTitle;
    private final Fragment mFragment;

    public ProfileTabPagerItem (CharSequence title, Fragment fragment) {
        mTitle = title;
        mFragment = fragment;
    }

    public Fragment getFragment () {
        return mFragment;
    }

    public CharSequence getTitle () {
        return mTitle;
    }
}
