// Stands in for AnyChart-Android's com.anychart.anychart.AnyChartView (a chart renderer; not served here):
// keeps the chart it is given and draws nothing.
package com.anychart.anychart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AnyChartView extends View {
    private Pie chart;

    public AnyChartView(Context context) {
        super(context);
    }

    public AnyChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChart(Pie chart) {
        this.chart = chart;
    }
}
