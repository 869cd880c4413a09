/*
 * Starts the today, week and month POSPV downloads, in that order, with the given context.
 */
package com.landelix.trace.dashboard;

import android.content.Context;

import com.landelix.sync.syncdashboard.GetDataPOSPVMonth;
import com.landelix.sync.syncdashboard.GetDataPOSPVToday;
import com.landelix.sync.syncdashboard.GetDataPOSPVWeek;

public class LoadingDownloadPOSPV {
    /**
     * Declared void, so it is a method rather than a constructor; call it after creating the
     * object.
     */
    public void LoadingDownloadPOSPV(Context fContext){
        new GetDataPOSPVToday().getDataPOSPVToday(fContext);
        new GetDataPOSPVWeek().getDataPOSPVWeek(fContext);
        new GetDataPOSPVMonth().getDataPOSPVMonth(fContext);
    }
}
