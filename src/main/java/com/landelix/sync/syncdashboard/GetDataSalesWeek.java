package com.landelix.sync.syncdashboard;

import android.content.Context;

/** Quantity ordered, this week (from Monday): the dashboard reads jumlah. */
public class GetDataSalesWeek {
    public static String jumlah = "0";

    public void getDataSalesWeek(Context fContext) {
        jumlah = DataDashboard.jumlah(fContext, "sales", "week", jumlah);
    }
}
