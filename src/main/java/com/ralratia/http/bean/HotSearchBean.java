/*
 * Mutable holder for one hot-search row, just a stock name and code with a get/set pair each; both
 * are null until set.
 */
package com.ralratia.http.bean;

/**
 * Hot-search row (/product/symbol/hot).
 */
public class HotSearchBean {
    private String stockName;
    private String stockCode;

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
}
