package com.landelix.trace.dashboard.fragment;

import com.landelix.sync.syncdashboard.GetDataCheckInOutMonth;
import com.landelix.sync.syncdashboard.GetDataCheckInOutToday;
import com.landelix.sync.syncdashboard.GetDataCheckInOutWeek;

/** A dashboard tab on the dashboarduser layout, as DashboardScoreRangking, with its own figures. */
public class DashboardCheckInOut extends DashboardScoreRangking {
    @Override
    String[] angka() {
        return new String[]{"Kunjungan", "Check in", GetDataCheckInOutToday.jumlah, GetDataCheckInOutWeek.jumlah, GetDataCheckInOutMonth.jumlah};
    }
}
