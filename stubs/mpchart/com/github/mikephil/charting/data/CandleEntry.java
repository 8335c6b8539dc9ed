// Stand-in for MPAndroidChart's CandleEntry, written for this project from the app's calls: one candle at x.
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {

    private float high;
    private float low;
    private float open;
    private float close;

    /**
     * y is the middle of the shadow, so a candle stands where its range does.
     */
    public CandleEntry(float x, float shadowH, float shadowL, float open, float close) {
        super(x, (shadowH + shadowL) / 2f);
        this.high = shadowH;
        this.low = shadowL;
        this.open = open;
        this.close = close;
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

    public void setOpen(float open) {
        this.open = open;
    }

    public void setClose(float close) {
        this.close = close;
    }
}
