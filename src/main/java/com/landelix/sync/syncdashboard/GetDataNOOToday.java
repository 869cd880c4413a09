package com.landelix.sync.syncdashboard;

import android.content.Context;

/** New outlets (NOO), today: the dashboard reads jumlah. */
public class GetDataNOOToday {
    public static String jumlah = "0";

    public void getDataNooToday(Context fContext) {
        jumlah = DataDashboard.jumlah(fContext, "noo", "today", jumlah);
    }
}
