package com.landelix.sync.syncdashboard;

import android.content.Context;

/** Attendance: days present, this month: the dashboard reads jumlah. */
public class GetDataAbsensiMonth {
    public static String jumlah = "0";

    public void GetDataAbsensiMonth(Context fContext) {
        jumlah = DataDashboard.jumlah(fContext, "absensi", "month", jumlah);
    }
}
