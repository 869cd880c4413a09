/*
 * Starts the today, week and month NOO downloads in that order for one context.
 */
package com.landelix.trace.dashboard;

import android.content.Context;

import com.landelix.sync.syncdashboard.GetDataNOOMonth;
import com.landelix.sync.syncdashboard.GetDataNOOToday;
import com.landelix.sync.syncdashboard.GetDataNOOWeek;

public class LoadingDownloadNOO {
    /**
     * An ordinary method because it returns void; it runs only when called on an instance.
     */
    public void LoadingDownloadNOO(Context fContext){
        new GetDataNOOToday().getDataNooToday(fContext);
        new GetDataNOOWeek().getDataNooWeek(fContext);
        new GetDataNOOMonth().getDataNooMonth(fContext);
    }
}
