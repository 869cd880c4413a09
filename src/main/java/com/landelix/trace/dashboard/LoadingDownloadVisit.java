/*
 * Starts the today, week and month check-in and check-out downloads, in that order, for the given
 * context.
 */
package com.landelix.trace.dashboard;

import android.content.Context;

import com.landelix.sync.syncdashboard.GetDataCheckInOutMonth;
import com.landelix.sync.syncdashboard.GetDataCheckInOutToday;
import com.landelix.sync.syncdashboard.GetDataCheckInOutWeek;

public class LoadingDownloadVisit {
    /**
     * Declared void, so this is an ordinary method despite sharing the class name; creating the
     * object alone triggers nothing.
     */
    public void LoadingDownloadVisit(Context fContext){
        new GetDataCheckInOutToday().GetDataCheckInOutToday(fContext);
        new GetDataCheckInOutWeek().GetDataCheckInOutWeek(fContext);
        new GetDataCheckInOutMonth().GetDataCheckInOutMonth(fContext);
    }
}
