/*
 * Starts the today, week and month sales downloads in that order for one context.
 */
package com.landelix.trace.dashboard;

import android.content.Context;

import com.landelix.sync.syncdashboard.GetDataSalesMonth;
import com.landelix.sync.syncdashboard.GetDataSalesToday;
import com.landelix.sync.syncdashboard.GetDataSalesWeek;

public class LoadingDownloadSales {
  /**
   * Returns void, so it is a method and not a constructor; creating the object does not start any
   * download.
   */
  public void LoadingDownloadSales(Context fContext){
    new GetDataSalesToday().getDataSalesToday(fContext);
    new GetDataSalesWeek().getDataSalesWeek(fContext);
    new GetDataSalesMonth().getDataSalesMonth(fContext);
  }
}
