/*
 * Holds one candlestick bar: open, close, high and low prices, volume and a date string, as public
 * fields.
 */
package com.ralratia.mpchart.bean;

/*************************************************************
 * 实体
 *************************************************************/
public class KLineBean {
    public float open;
    public float close;
    public float high;
    public float low;
    public float vol;
    public String date;
}
