// Stands in for AnyChart-Android's com.anychart.anychart.Pie (a chart renderer; not served here): a chart with nothing set.
package com.anychart.anychart;

public class Pie {
}
