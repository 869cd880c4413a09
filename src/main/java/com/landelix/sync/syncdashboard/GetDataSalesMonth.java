package com.landelix.sync.syncdashboard;

import android.content.Context;

/** Quantity ordered, this month: the dashboard reads jumlah. */
public class GetDataSalesMonth {
    public static String jumlah = "0";

    public void getDataSalesMonth(Context fContext) {
        jumlah = DataDashboard.jumlah(fContext, "sales", "month", jumlah);
    }
}
