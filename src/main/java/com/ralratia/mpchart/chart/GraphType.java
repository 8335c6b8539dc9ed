/*
 * Indicator kinds; ChartInit picks the builder class and x-label visibility by them.
 */
package com.ralratia.mpchart.chart;

public class GraphType {

    public enum Type  {
        SHARETIME, MA, BOLL, MACD, RSI, KDJ
        //SHARETIME:分时图
    }
}
