package com.landelix.trace.dashboard.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landelix.cekkoneksi.isNetworkAvailable;
import com.landelix.trace.R;
import com.landelix.trace.dashboard.LoadingDownloadAbsensi;
import com.landelix.trace.dashboard.LoadingDownloadCollect;
import com.landelix.trace.dashboard.LoadingDownloadNOO;
import com.landelix.trace.dashboard.LoadingDownloadPOSPV;
import com.landelix.trace.dashboard.LoadingDownloadSales;
import com.landelix.trace.dashboard.LoadingDownloadVisit;
import com.landelix.trace.dashboard.tab.DashboardTabPagerItem;

import java.util.ArrayList;
import java.util.List;

/** The dashboard: downloads the salesperson's figures of today, this week and this month, then shows them a tab each. */
public class ViewDashboardFragment extends Fragment {

    /** The drawer's other items open the dashboard too. */
    public static Fragment newInstance(String text) {
        return new ViewDashboardFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getActivity();
        // Offline the tabs show the figures downloaded before.
        if (isNetworkAvailable.hasActiveInternetConnection(context)) {
            new LoadingDownloadAbsensi().LoadingDownloadAbsensi(context);
            new LoadingDownloadVisit().LoadingDownloadVisit(context);
            new LoadingDownloadCollect().LoadingDownloadCollect(context);
            new LoadingDownloadNOO().LoadingDownloadNOO(context);
            new LoadingDownloadPOSPV().LoadingDownloadPOSPV(context);
            new LoadingDownloadSales().LoadingDownloadSales(context);
        }
        View rootView = inflater.inflate(R.layout.view_pager, container, false);
        final List<DashboardTabPagerItem> tabs = new ArrayList<DashboardTabPagerItem>();
        tabs.add(new DashboardTabPagerItem("Absensi", new DashboardScoreRangking()));
        tabs.add(new DashboardTabPagerItem("Kunjungan", new DashboardCheckInOut()));
        tabs.add(new DashboardTabPagerItem("Collection", new DashboardCollection()));
        tabs.add(new DashboardTabPagerItem("NOO", new DashboardNoo()));
        tabs.add(new DashboardTabPagerItem("Sales", new DashboardSales()));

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
