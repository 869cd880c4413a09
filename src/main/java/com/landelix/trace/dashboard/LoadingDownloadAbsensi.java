/*
 * Starts the today, week and month attendance downloads, in that order, for one context.
 */
package com.landelix.trace.dashboard;

import android.content.Context;

import com.landelix.sync.syncdashboard.GetDataAbsensiMonth;
import com.landelix.sync.syncdashboard.GetDataAbsensiToday;
import com.landelix.sync.syncdashboard.GetDataAbsensiWeek;

public class LoadingDownloadAbsensi {
    /**
     * Declared void, so this is an ordinary method and not a constructor; callers create the
     * object and then call it.
     */
    public void LoadingDownloadAbsensi(Context fContext){
        new GetDataAbsensiToday().GetDataAbsensiToday(fContext);
        new GetDataAbsensiWeek().GetDataAbsensiWeek(fContext);
        new GetDataAbsensiMonth().GetDataAbsensiMonth(fContext);
    }
}
