/*
 * Turns an executed strategy's data into display text and tracks its live profit. setBean must run
 * first, because it fills the text fields from a PolicyExecuteBean. setQuote then reads buyPrice
 * and amount back to compute the profit and pick its color. Only profit, turnover time and text
 * color notify observers; the other setters just store their values.
 */
package com.ralratia.mvvm.view;

import android.databinding.Bindable;

import com.ralratia.base.BaseView;
import com.ralratia.http.bean.PolicyExecuteBean;
import com.ralratia.option.R;
import com.ralratia.tcp.packet.Quote;
import com.ralratia.utils.DateUtils;
import com.ralratia.utils.Utils;

public class PolicyDetailView extends BaseView {
    private String stockName;
    private String stockCode;
    private String profit;
    private String buyPrice;
    private String amount;
    private String money;
    private String publishTime;
    private String expireTime;
    private String stopGain;
    private String stopLoss;
    private String serviceCharge;
    private String freezeMoeny;
    private String strategyName;
    private String turnOverTime;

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

    @Bindable
    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
        notifyPropertyChanged(67);
    }

    public String getBuyPrice() {
        return buyPrice;
    }

    public void setBuyPrice(String buyPrice) {
        this.buyPrice = buyPrice;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    @Bindable
    public String getTurnOverTime() {
        return turnOverTime;
    }

    public void setTurnOverTime(String turnOverTime) {
        this.turnOverTime = turnOverTime;
        notifyPropertyChanged(105);
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getStopGain() {
        return stopGain;
    }

    public void setStopGain(String stopGain) {
        this.stopGain = stopGain;
    }

    public String getStopLoss() {
        return stopLoss;
    }

    public void setStopLoss(String stopLoss) {
        this.stopLoss = stopLoss;
    }

    public String getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(String serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public String getFreezeMoeny() {
        return freezeMoeny;
    }

    public void setFreezeMoeny(String freezeMoeny) {
        this.freezeMoeny = freezeMoeny;
    }

    public String getStrategyName() {
        return strategyName;
    }

    public void setStrategyName(String strategyName) {
        this.strategyName = strategyName;
    }

    /**
     * Starts as green until the first setQuote call picks a color from the sign of the price
     * change.
     */
    private int textColor = R.color.green_66BB6A;

    @Bindable
    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        notifyPropertyChanged(95);
    }

    public void setBean(PolicyExecuteBean bean) {
        setStockName(bean.getStockName());
        // The code is stored wrapped in parentheses, so code 600000 is kept as "(600000)".
        setStockCode("(" + bean.getStockCode() + ")");
        setBuyPrice(bean.getPrice());
        setAmount(bean.getQuantity() + "");
        // Money is price times quantity; for example, price "10.00" and quantity 200 give 2000.0.
        // A price that is not a number makes Float.parseFloat throw NumberFormatException.
        float money = Float.parseFloat(bean.getPrice()) * bean.getQuantity();
        setMoney(money + "");
        // Each target shows the percentage, three spaces, then the price it implies. Price 10 with
        // stopEarnings 5 gives 10 + 5 × 0.01 × 10, about 10.5, and stopLose 3 gives about 9.7.
        // Each price is passed through Utils.getDecimalNum with 2.
        setStopGain(bean.getStopEarnings() + "%   " + Utils.getDecimalNum((Float.parseFloat(bean.getPrice()) + bean.getStopEarnings() * 0.01 * Float.parseFloat(bean.getPrice())) + "", 2));
        setStopLoss("-" + bean.getStopLose() + "%   " + Utils.getDecimalNum((Float.parseFloat(bean.getPrice()) - bean.getStopLose() * 0.01 * Float.parseFloat(bean.getPrice())) + "", 2));
        setServiceCharge(bean.getServiceCharge() + "");
        setFreezeMoeny(bean.getProvision());
        // The last two characters of tacticsName are dropped. A name shorter than two characters
        // throws StringIndexOutOfBoundsException.
        setStrategyName(bean.getTacticsName().substring(0, bean.getTacticsName().length() - 2));
        // Turnover time and publish time both come from dealDate; only the expiry time uses
        // endDate.
        setTurnOverTime(DateUtils.getYearMonthDayHourMinute(bean.getDealDate()));
        setPublishTime(DateUtils.getYearMonthDayHourMinute(bean.getDealDate()));
        setExpireTime(DateUtils.getYearMonthDayHourMinute(bean.getEndDate()));
    }

    public void setQuote(Quote quote) {
        // buyPrice and amount must already be set by setBean, or Float.parseFloat(null) throws
        // NullPointerException.
        float change = quote.getLast() - Float.parseFloat(buyPrice);
        if (change < 0) {
            setTextColor(R.color.green_66BB6A);
        } else if (change > 0) {
            setTextColor(R.color.red_EF5350);
        } else {
            setTextColor(R.color.black_666666);
        }

        // Profit is the per-share change times the held amount. A last price of 10.3 against a buy
        // price of 10 with amount 200 gives about 60, subject to float rounding.
        float profit = change * Float.parseFloat(amount);
        setProfit(Utils.getDecimalNum(profit + "", 2));
    }
}
