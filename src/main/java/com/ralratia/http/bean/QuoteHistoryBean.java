/*
 * Holds one bar, either K-line or minute, as open, high, low, close and volume floats plus a time
 * in seconds.
 */
package com.ralratia.http.bean;

/**
 * K-line or minute bar; time in seconds.
 */
public class QuoteHistoryBean {
    /**
     * Floats hold about seven significant digits, so large prices lose their last decimals.
     */
    private float open;
    private float high;
    private float low;
    private float close;
    private float volume;
    /**
     * Seconds since the epoch; multiply by 1000 before building a java.util.Date, so 1 becomes
     * 1000.
     */
    private long time;

    public float getOpen() {
        return open;
    }

    public void setOpen(float open) {
        this.open = open;
    }

    public float getHigh() {
        return high;
    }

    public void setHigh(float high) {
        this.high = high;
    }

    public float getLow() {
        return low;
    }

    public void setLow(float low) {
        this.low = low;
    }

    public float getClose() {
        return close;
    }

    public void setClose(float close) {
        this.close = close;
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
