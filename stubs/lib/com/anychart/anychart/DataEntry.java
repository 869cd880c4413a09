// Stands in for AnyChart-Android's com.anychart.anychart.DataEntry (not served here).
package com.anychart.anychart;

public class DataEntry {
}
