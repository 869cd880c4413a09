// Stands in for AnyChart-Android's com.anychart.anychart.ValueDataEntry (not served here): an x name and its value.
package com.anychart.anychart;

public class ValueDataEntry extends DataEntry {
    public final String x;
    public final Number value;

    public ValueDataEntry(String x, Number value) {
        this.x = x;
        this.value = value;
    }
}
