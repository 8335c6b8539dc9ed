/*
 * Holds one quote snapshot: scalar prices and volume as floats, a few figures as text, and the
 * order book as four lists of boxed floats. It is Serializable, as is StockBean, which holds it.
 */
package com.ralratia.http.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Quote snapshot of /quote/now: prices, volume and the five-level order book.
 */
public class QuoteVOBean implements Serializable {
    /**
     * The float fields are 0 when never set, which cannot be told apart from a real 0 price.
     */
    private float last;
    private float preClose;
    private float open;
    private float high;
    private float low;
    private float volume;
    /**
     * sumBill is a float while average and amplitude are Strings; the text fields are shown or
     * parsed as received.
     */
    private float sumBill;
    private String average;
    /**
     * Kept as a String like its neighbours; it is only stored and returned here.
     */
    private String sglb;
    private String amplitude;
    /**
     * Pair ask with askQty, and bid with bidQty, by index. The lists hold boxed Floats, so a whole
     * list is null when the reply omits it, and a null element throws when unboxed to float.
     */
    private List<Float> ask;
    private List<Float> askQty;
    private List<Float> bid;
    private List<Float> bidQty;

    public float getLast() {
        return last;
    }

    public void setLast(float last) {
        this.last = last;
    }

    public float getPreClose() {
        return preClose;
    }

    public void setPreClose(float preClose) {
        this.preClose = preClose;
    }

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

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public float getSumBill() {
        return sumBill;
    }

    public void setSumBill(float sumBill) {
        this.sumBill = sumBill;
    }

    public String getAverage() {
        return average;
    }

    public void setAverage(String average) {
        this.average = average;
    }

    public String getSglb() {
        return sglb;
    }

    public void setSglb(String sglb) {
        this.sglb = sglb;
    }

    public String getAmplitude() {
        return amplitude;
    }

    public void setAmplitude(String amplitude) {
        this.amplitude = amplitude;
    }

    public List<Float> getAsk() {
        return ask;
    }

    public void setAsk(List<Float> ask) {
        this.ask = ask;
    }

    public List<Float> getAskQty() {
        return askQty;
    }

    public void setAskQty(List<Float> askQty) {
        this.askQty = askQty;
    }

    public List<Float> getBid() {
        return bid;
    }

    public void setBid(List<Float> bid) {
        this.bid = bid;
    }

    public List<Float> getBidQty() {
        return bidQty;
    }

    public void setBidQty(List<Float> bidQty) {
        this.bidQty = bidQty;
    }
}
