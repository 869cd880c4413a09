/*
 * Starts the today, week and month collection downloads, in that order, with the given context.
 */
package com.landelix.trace.dashboard;

import android.content.Context;

import com.landelix.sync.syncdashboard.GetDataCollectMonth;
import com.landelix.sync.syncdashboard.GetDataCollectToday;
import com.landelix.sync.syncdashboard.GetDataCollectWeek;

public class LoadingDownloadCollect {
    /**
     * Shares the class name but declares void, so constructing the object alone runs none of the
     * downloads.
     */
    public void LoadingDownloadCollect(Context fContext){
        new GetDataCollectToday().getDataCollectToday(fContext);
        new GetDataCollectWeek().getDataCollectWeek(fContext);
        new GetDataCollectMonth().getDataCollectMonth(fContext);
    }
}
