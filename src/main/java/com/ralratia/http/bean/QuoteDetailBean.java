/*
 * Holds one trade tick: last price, volume and a time in seconds.
 */
package com.ralratia.http.bean;

/**
 * Trade tick (/quote/detail); time in seconds.
 */
public class QuoteDetailBean {
    private float last;
    private float vol;
    /**
     * Seconds, not milliseconds: multiply by 1000 for java.util.Date, so 60 becomes 60000.
     */
    private long time;

    public float getLast() {
        return last;
    }

    public void setLast(float last) {
        this.last = last;
    }

    public float getVol() {
        return vol;
    }

    public void setVol(float vol) {
        this.vol = vol;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
