/*
 * Holds one weekly-best entry: a member's nickname and stock name, two int counts and a winning
 * rate kept as text.
 */
package com.ralratia.http.bean;

/**
 * Weekly best record (/trade/greate/views); winningRate is a percentage.
 */
public class WeekBestBean {
    private String nickname;
    private String stockName;
    /**
     * Both counts are ints and read 0 if the reply leaves them out.
     */
    private int releaseQuantity;
    private int earningQuantity;
    /**
     * A percentage as text, so "75" means 75 percent; parse it before comparing, since string
     * order puts "9" after "75".
     */
    private String winningRate;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getStockName() {
        return stockName;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    public int getReleaseQuantity() {
        return releaseQuantity;
    }

    public void setReleaseQuantity(int releaseQuantity) {
        this.releaseQuantity = releaseQuantity;
    }

    public int getEarningQuantity() {
        return earningQuantity;
    }

    public void setEarningQuantity(int earningQuantity) {
        this.earningQuantity = earningQuantity;
    }

    public String getWinningRate() {
        return winningRate;
    }

    public void setWinningRate(String winningRate) {
        this.winningRate = winningRate;
    }
}
