/*
 * Defines a public, mutable, static TAG string set to the charting library's name.
 */
package com.ralratia.mpchart.chart;

public class ChartConstants {

    public static String TAG="MPAndroidChart";
}
