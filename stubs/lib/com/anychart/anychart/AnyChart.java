// Stands in for the old AnyChart-Android (com.anychart.anychart, a chart renderer; not served here): pie() only.
package com.anychart.anychart;

public class AnyChart {
    public static Pie pie() {
        return new Pie();
    }
}
