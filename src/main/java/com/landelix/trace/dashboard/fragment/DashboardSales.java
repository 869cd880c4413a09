/*
 * Supplies the Sales tab's figures for the inherited onCreateView to render, giving two groups, PO
 * and Qty, instead of the base tab's one.
 */
package com.landelix.trace.dashboard.fragment;

import com.landelix.sync.syncdashboard.GetDataPOSPVMonth;
import com.landelix.sync.syncdashboard.GetDataPOSPVToday;
import com.landelix.sync.syncdashboard.GetDataPOSPVWeek;
import com.landelix.sync.syncdashboard.GetDataSalesMonth;
import com.landelix.sync.syncdashboard.GetDataSalesToday;
import com.landelix.sync.syncdashboard.GetDataSalesWeek;

/** A dashboard tab on the dashboarduser layout, as DashboardScoreRangking, with its own figures. */
public class DashboardSales extends DashboardScoreRangking {
    @Override
    String[] angka() {
        // Nine entries: index 0 is the title, indices 1–4 the PO group and 5–8 the Qty group, so
        // the base loop writes two description lines.
        return new String[]{"Sales", "PO", GetDataPOSPVToday.jumlah, GetDataPOSPVWeek.jumlah, GetDataPOSPVMonth.jumlah,
                "Qty", GetDataSalesToday.jumlah, GetDataSalesWeek.jumlah, GetDataSalesMonth.jumlah};
    }
}
