package com.landelix.sync.syncdashboard;

import android.content.Context;

/** Visits (check-in/out), this week (from Monday): the dashboard reads jumlah. */
public class GetDataCheckInOutWeek {
    public static String jumlah = "0";

    public void GetDataCheckInOutWeek(Context fContext) {
        jumlah = DataDashboard.jumlah(fContext, "checkinout", "week", jumlah);
    }
}
