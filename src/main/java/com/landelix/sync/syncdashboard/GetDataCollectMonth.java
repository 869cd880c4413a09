package com.landelix.sync.syncdashboard;

import android.content.Context;

/** Payments collected, this month: the dashboard reads jumlah. */
public class GetDataCollectMonth {
    public static String jumlah = "0";

    public void getDataCollectMonth(Context fContext) {
        jumlah = DataDashboard.jumlah(fContext, "collect", "month", jumlah);
    }
}
