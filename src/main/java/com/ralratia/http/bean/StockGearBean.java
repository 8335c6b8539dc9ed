package com.ralratia.http.bean;

/**
 * One level of the order book: its name, price and volume.
 */
public class StockGearBean {
    private String gear;
    private String bid;
    private String volume;

    public String getGear() {
        return gear;
    }

    public void setGear(String gear) {
        this.gear = gear;
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }
}
