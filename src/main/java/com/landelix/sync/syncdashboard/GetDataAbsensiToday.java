package com.landelix.sync.syncdashboard;

import android.content.Context;

/** Attendance: days present, today: the dashboard reads jumlah. */
public class GetDataAbsensiToday {
    public static String jumlah = "0";

    public void GetDataAbsensiToday(Context fContext) {
        jumlah = DataDashboard.jumlah(fContext, "absensi", "today", jumlah);
    }
}
