package com.landelix.trace.dashboard.fragment;

import com.landelix.sync.syncdashboard.GetDataCollectMonth;
import com.landelix.sync.syncdashboard.GetDataCollectToday;
import com.landelix.sync.syncdashboard.GetDataCollectWeek;

/** A dashboard tab on the dashboarduser layout, as DashboardScoreRangking, with its own figures. */
public class DashboardCollection extends DashboardScoreRangking {
    @Override
    String[] angka() {
        return new String[]{"Collection", "Pembayaran", GetDataCollectToday.jumlah, GetDataCollectWeek.jumlah, GetDataCollectMonth.jumlah};
    }
}
