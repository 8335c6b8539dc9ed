package com.ralratia.mpchart.chart;

public class ChartType {

    /**
     * 图表基本类型. STOCK: k线图和分时图.
     */
    public enum Type {
        STOCK
    }
}
