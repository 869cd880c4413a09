package com.landelix.sync.syncdashboard;

import android.content.Context;

/** Payments collected, this week (from Monday): the dashboard reads jumlah. */
public class GetDataCollectWeek {
    public static String jumlah = "0";

    public void getDataCollectWeek(Context fContext) {
        jumlah = DataDashboard.jumlah(fContext, "collect", "week", jumlah);
    }
}
