/*
 * Holds the stock just added to the watch list, with its name, code, symbol and product id and no
 * logic beyond getters and setters.
 */
package com.ralratia.http.bean;

/**
 * Stock added to the watch list (/product/symbol/my/add).
 */
public class SymbolMyAddBean {
    private String stockName;
    private String stockCode;
    private String symbol;
    /**
     * All four fields are Strings and stay null if the reply omits them.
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
}
