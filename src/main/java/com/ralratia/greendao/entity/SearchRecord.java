/*
 * A mutable record of one searched security: name, code, symbol, a class flag and a tradability
 * flag. It has a full constructor, an empty constructor, and a getter and setter for each field.
 */
package com.ralratia.greendao.entity;

public class SearchRecord {
    private String stockName;
    /**
     * Spelled sotckCode, and the getter and setter share that spelling, so anything that maps
     * fields by name must match it exactly.
     */
    private String sotckCode;
    private String symbol;
    private int stockClass;//0.股票 1.基金
    private int transaction;//是否可成交 0：可成交 ；1：不可成交

    public SearchRecord(String stockName, String sotckCode, String symbol, int stockClass, int transaction) {
        this.stockName = stockName;
        this.sotckCode = sotckCode;
        this.symbol = symbol;
        this.stockClass = stockClass;
        this.transaction = transaction;
    }

    /**
     * Leaves the strings null and both ints 0, which by the field comments reads as a stock that
     * can trade.
     */
    public SearchRecord() {
    }

    public String getStockName() {
        return stockName;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    public String getSotckCode() {
        return sotckCode;
    }

    public void setSotckCode(String sotckCode) {
        this.sotckCode = sotckCode;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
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
}
