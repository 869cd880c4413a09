package com.landelix.sync.syncdashboard;

import android.content.Context;

/** Attendance: days present, this week (from Monday): the dashboard reads jumlah. */
public class GetDataAbsensiWeek {
    public static String jumlah = "0";

    public void GetDataAbsensiWeek(Context fContext) {
        jumlah = DataDashboard.jumlah(fContext, "absensi", "week", jumlah);
    }
}
