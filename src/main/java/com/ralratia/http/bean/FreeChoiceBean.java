/*
 * Mutable holder for one recommended stock's name, code and product id, with plain getters and
 * setters.
 */
package com.ralratia.http.bean;

/**
 * Recommended stock (/product/symbol/recommend).
 */
public class FreeChoiceBean {
    private String stockName;
    private String stockCode;
    /**
     * The product id is a String, not a number, so it is stored and handed back as it arrives.
     */
    private String productId;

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

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
