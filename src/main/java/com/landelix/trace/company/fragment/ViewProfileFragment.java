package com.landelix.trace.company.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landelix.trace.R;
import com.landelix.trace.company.tab.ProfileTabPagerItem;

import java.util.ArrayList;
import java.util.List;

/** Drawer page "profile": tabs of the user's profile and the company. */
public class ViewProfileFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.view_pager, container, false);
        final List<ProfileTabPagerItem> tabs = new ArrayList<ProfileTabPagerItem>();
        tabs.add(new ProfileTabPagerItem(getString(R.string.profile), ProfileTabFragment.newInstance(getString(R.string.profile))));
        tabs.add(new ProfileTabPagerItem("Company", new CompanyTabFragment()));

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
