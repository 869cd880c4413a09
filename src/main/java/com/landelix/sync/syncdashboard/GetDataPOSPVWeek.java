package com.landelix.sync.syncdashboard;

import android.content.Context;

/** Purchase orders, this week (from Monday): the dashboard reads jumlah. */
public class GetDataPOSPVWeek {
    public static String jumlah = "0";

    public void getDataPOSPVWeek(Context fContext) {
        jumlah = DataDashboard.jumlah(fContext, "pospv", "week", jumlah);
    }
}
