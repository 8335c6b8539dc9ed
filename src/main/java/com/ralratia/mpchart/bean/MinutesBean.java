/*
 * Holds one intraday point; the constructor sets the average price to NaN and the color to black,
 * leaving the other numbers at zero.
 */
package com.ralratia.mpchart.bean;

import android.graphics.Color;

public class MinutesBean {
    public float cha;
    public float per;
    public float avprice;
    public float cjnum;
    public float cjprice;
    public int color;
    public float total;
    public String time;
    public MinutesBean() {
        avprice=Float.NaN;
        color= Color.BLACK;
    }
}
