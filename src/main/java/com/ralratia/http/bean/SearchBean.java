/*
 * Holds one search-result stock with its identifiers and two int codes. It implements
 * Serializable, and every field is a String, int or boolean, so nothing nested blocks
 * serialization.
 */
package com.ralratia.http.bean;

import java.io.Serializable;

/**
 * Search result row; focus is a local flag of the screen, not sent by the server.
 */
public class SearchBean implements Serializable {
    private String stockName;
    private String stockCode;
    private String symbol;
    /**
     * productId and productCode are separate texts, set independently.
     */
    private String productId;
    private String productCode;
    /**
     * stockClass and transaction are int codes that read 0 when the reply leaves them out.
     */
    private int stockClass;
    private int transaction;
    /**
     * Starts false on every new row and, not being transient, is serialized along with the server
     * fields.
     */
    private boolean focus;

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

    public boolean isFocus() {
        return focus;
    }

    public void setFocus(boolean focus) {
        this.focus = focus;
    }
}
