package com.landelix.sync.syncdashboard;

import android.content.Context;

/** New outlets (NOO), this month: the dashboard reads jumlah. */
public class GetDataNOOMonth {
    public static String jumlah = "0";

    public void getDataNooMonth(Context fContext) {
        jumlah = DataDashboard.jumlah(fContext, "noo", "month", jumlah);
    }
}
