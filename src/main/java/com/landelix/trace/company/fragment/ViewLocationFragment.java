package com.landelix.trace.company.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landelix.trace.R;
import com.landelix.trace.company.tab.LocationTabPagerItem;

import java.util.ArrayList;
import java.util.List;

/** Drawer page "location" and "tracking": the location tab. */
public class ViewLocationFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.view_pager, container, false);
        final List<LocationTabPagerItem> tabs = new ArrayList<LocationTabPagerItem>();
        tabs.add(new LocationTabPagerItem(getString(R.string.location), LocationHomeTabFragment.newInstance(getString(R.string.location))));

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
