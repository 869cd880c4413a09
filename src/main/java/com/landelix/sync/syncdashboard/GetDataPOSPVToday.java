package com.landelix.sync.syncdashboard;

import android.content.Context;

/** Purchase orders, today: the dashboard reads jumlah. */
public class GetDataPOSPVToday {
    public static String jumlah = "0";

    public void getDataPOSPVToday(Context fContext) {
        jumlah = DataDashboard.jumlah(fContext, "pospv", "today", jumlah);
    }
}
