/*
 * Holds one listed stock with its identifiers, its int codes and a nested QuoteVOBean. It
 * implements Serializable, and the nested QuoteVOBean does too, so a StockBean can be serialized
 * whole with its quote.
 */
package com.ralratia.http.bean;

import java.io.Serializable;

/**
 * Stock row of the watch list, a plate and the home top three, with its quote; bid, change and chg are overwritten from live quotes.
 */
public class StockBean implements Serializable {
    private String stockName;
    private String stockCode;
    private String symbol;
    private String productId;
    private String productCode;
    private int stockClass;
    private int transaction;
    /**
     * bid is text while change and chg are floats, so a price written here stays exactly as
     * formatted by whoever sets it.
     */
    private String bid;
    /**
     * Both floats read 0 until they are set.
     */
    private float change;
    private float chg;
    /**
     * Null unless the reply or a caller fills it; the getter hands back the same object, so edits
     * to it show in this row.
     */
    private QuoteVOBean quoteVO;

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

    public int getStockClass() {
        return stockClass;
    }

    public void setStockClass(int stockClass) {
        this.stockClass = stockClass;
    }

    public int getTransaction() {
        return transaction;
    }

    public void setTransaction(int transaction) {
        this.transaction = transaction;
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public float getChange() {
        return change;
    }

    public void setChange(float change) {
        this.change = change;
    }

    public float getChg() {
        return chg;
    }

    public void setChg(float chg) {
        this.chg = chg;
    }

    public QuoteVOBean getQuoteVO() {
        return quoteVO;
    }

    public void setQuoteVO(QuoteVOBean quoteVO) {
        this.quoteVO = quoteVO;
    }
}
