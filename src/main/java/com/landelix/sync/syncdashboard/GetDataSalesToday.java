package com.landelix.sync.syncdashboard;

import android.content.Context;

/** Quantity ordered, today: the dashboard reads jumlah. */
public class GetDataSalesToday {
    public static String jumlah = "0";

    public void getDataSalesToday(Context fContext) {
        jumlah = DataDashboard.jumlah(fContext, "sales", "today", jumlah);
    }
}
