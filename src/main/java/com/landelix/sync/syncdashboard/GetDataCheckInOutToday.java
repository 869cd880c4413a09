package com.landelix.sync.syncdashboard;

import android.content.Context;

/** Visits (check-in/out), today: the dashboard reads jumlah. */
public class GetDataCheckInOutToday {
    public static String jumlah = "0";

    public void GetDataCheckInOutToday(Context fContext) {
        jumlah = DataDashboard.jumlah(fContext, "checkinout", "today", jumlah);
    }
}
