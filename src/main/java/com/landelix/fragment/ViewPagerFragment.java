package com.landelix.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landelix.adapter.TabPagerItem;
import com.landelix.trace.R;

import java.util.ArrayList;
import java.util.List;

/** The main menu's tabs: the menu (MainFragment), the reports (FragmentTwo) and the sync (FragmentThree). */
public class ViewPagerFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.view_pager, container, false);
        final List<TabPagerItem> tabs = new ArrayList<TabPagerItem>();
        tabs.add(new TabPagerItem("Menu", MainFragment.newInstance("Menu")));
        tabs.add(new TabPagerItem("Report", FragmentTwo.newInstance("Report")));
        tabs.add(new TabPagerItem("Sync", FragmentThree.newInstance("Sync")));

        ViewPager pager = (ViewPager) rootView.findViewById(R.id.viewpager);
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return tabs.get(position).getFragment();
            }

            @Override
            public int getCount() {
                return tabs.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs.get(position).getTitle();
            }
        });
        return rootView;
    }
}
