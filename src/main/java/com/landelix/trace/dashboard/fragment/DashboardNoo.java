package com.landelix.trace.dashboard.fragment;

import com.landelix.sync.syncdashboard.GetDataNOOMonth;
import com.landelix.sync.syncdashboard.GetDataNOOToday;
import com.landelix.sync.syncdashboard.GetDataNOOWeek;

/** A dashboard tab on the dashboarduser layout, as DashboardScoreRangking, with its own figures. */
public class DashboardNoo extends DashboardScoreRangking {
    @Override
    String[] angka() {
        return new String[]{"NOO", "Outlet baru", GetDataNOOToday.jumlah, GetDataNOOWeek.jumlah, GetDataNOOMonth.jumlah};
    }
}
