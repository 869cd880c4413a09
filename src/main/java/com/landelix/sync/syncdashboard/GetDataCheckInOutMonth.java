package com.landelix.sync.syncdashboard;

import android.content.Context;

/** Visits (check-in/out), this month: the dashboard reads jumlah. */
public class GetDataCheckInOutMonth {
    public static String jumlah = "0";

    public void GetDataCheckInOutMonth(Context fContext) {
        jumlah = DataDashboard.jumlah(fContext, "checkinout", "month", jumlah);
    }
}
