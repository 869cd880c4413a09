package com.landelix.sync.syncdashboard;

import android.content.Context;

/** New outlets (NOO), this week (from Monday): the dashboard reads jumlah. */
public class GetDataNOOWeek {
    public static String jumlah = "0";

    public void getDataNooWeek(Context fContext) {
        jumlah = DataDashboard.jumlah(fContext, "noo", "week", jumlah);
    }
}
