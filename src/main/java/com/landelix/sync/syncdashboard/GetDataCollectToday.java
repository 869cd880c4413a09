package com.landelix.sync.syncdashboard;

import android.content.Context;

/** Payments collected, today: the dashboard reads jumlah. */
public class GetDataCollectToday {
    public static String jumlah = "0";

    public void getDataCollectToday(Context fContext) {
        jumlah = DataDashboard.jumlah(fContext, "collect", "today", jumlah);
    }
}
