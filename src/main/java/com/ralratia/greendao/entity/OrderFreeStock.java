/*
 * Plain entity for one watch-list row stored by OrderFreeStockDao. It has six fields with getters
 * and setters, a full constructor for building rows, and an empty constructor that the DAO fills
 * from a cursor.
 */
package com.ralratia.greendao.entity;

/**
 * A stock of the local watch list. order is its position, 0 at the top; id is assigned by
 * OrderFreeStockUtils.
 */
public class OrderFreeStock {
    /**
     * This is a primitive long, so a new entity has id 0. The DAO binds it as the primary key on
     * every insert.
     */
    private long id;
    /**
     * The column is stored NOT NULL, and an unset value is 0, the top slot.
     */
    private int order;
    private String stockName;
    private String stockCode;
    /**
     * The text fields may be null; the DAO then leaves their columns null.
     */
    private String symbol;
    private String productId;

    public OrderFreeStock(long id, int order, String stockName, String stockCode, String symbol, String productId) {
        this.id = id;
        this.order = order;
        this.stockName = stockName;
        this.stockCode = stockCode;
        this.symbol = symbol;
        this.productId = productId;
    }

    public OrderFreeStock() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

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
