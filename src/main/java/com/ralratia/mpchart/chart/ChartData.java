/*
 * Holds one bar's open, close, high, low, volume and date as public fields, in the same layout as
 * KLineBean.
 */
package com.ralratia.mpchart.chart;

public class ChartData {

    public float open;
    public float close;
    public float high;
    public float low;
    public float vol;
    public String date;

}
