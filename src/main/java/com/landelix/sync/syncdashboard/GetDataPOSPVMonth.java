package com.landelix.sync.syncdashboard;

import android.content.Context;

/** Purchase orders, this month: the dashboard reads jumlah. */
public class GetDataPOSPVMonth {
    public static String jumlah = "0";

    public void getDataPOSPVMonth(Context fContext) {
        jumlah = DataDashboard.jumlah(fContext, "pospv", "month", jumlah);
    }
}
