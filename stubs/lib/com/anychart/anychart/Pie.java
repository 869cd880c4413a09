// Stands in for AnyChart-Android's com.anychart.anychart.Pie (a chart renderer; not served here): a chart that keeps its data and draws nothing.
package com.anychart.anychart;

import java.util.List;

public class Pie {
    private List<DataEntry> data;

    public void data(List<DataEntry> data) {
        this.data = data;
    }
}
