/*
 * Holds one strategy order as a flat, Serializable set of fields that covers both running and
 * finished strategies. Money amounts are text, quantity is an int, the stop levels are floats and
 * the two dates are longs.
 */
package com.ralratia.http.bean;

import java.io.Serializable;

/**
 * Strategy order row; stopEarnings and stopLose are percentages, dealDate and endDate milliseconds.
 * A finished strategy also has its closePrice and profit.
 */
public class PolicyExecuteBean implements Serializable {
    private String stockName;
    private String stockCode;
    private String symbol;
    /**
     * productId and productCode are separate fields, both kept as text.
     */
    private String productId;
    private String productCode;
    private String tacticsName;
    /**
     * price, provision, serviceCharge and scale are Strings, so any arithmetic on them needs
     * parsing first, and they are shown as received.
     */
    private String price;
    private String provision;
    private String serviceCharge;
    private String scale;
    /**
     * An int count; it reads 0 if the reply leaves it out.
     */
    private int quantity;
    /**
     * A percentage, not a fraction: 5 means five percent, so the fraction is stopEarnings / 100,
     * here 0.05; stopLose works the same way.
     */
    private float stopEarnings;
    private float stopLose;
    /**
     * Epoch milliseconds, usable directly with java.util.Date; the quote beans use seconds, so the
     * two must not be mixed.
     */
    private long dealDate;
    private long endDate;
    /**
     * closePrice and profit stay null on a running strategy unless the reply sends them, so check
     * for null before parsing.
     */
    private String closePrice;
    private String profit;

    public String getStockName() {
        return stockName;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    public String getStockCode() {
        return stockCode;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getTacticsName() {
        return tacticsName;
    }

    public void setTacticsName(String tacticsName) {
        this.tacticsName = tacticsName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProvision() {
        return provision;
    }

    public void setProvision(String provision) {
        this.provision = provision;
    }

    public String getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(String serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public String getScale() {
        return scale;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public float getStopEarnings() {
        return stopEarnings;
    }

    public void setStopEarnings(float stopEarnings) {
        this.stopEarnings = stopEarnings;
    }

    public float getStopLose() {
        return stopLose;
    }

    public void setStopLose(float stopLose) {
        this.stopLose = stopLose;
    }

    public long getDealDate() {
        return dealDate;
    }

    public void setDealDate(long dealDate) {
        this.dealDate = dealDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public String getClosePrice() {
        return closePrice;
    }

    public void setClosePrice(String closePrice) {
        this.closePrice = closePrice;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }
}
