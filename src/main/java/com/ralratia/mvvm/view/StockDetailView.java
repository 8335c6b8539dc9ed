/*
 * Holds the text and color values a stock detail screen binds to. Each @Bindable getter has a
 * setter that stores the value and calls notifyPropertyChanged with its own fixed number, so bound
 * views refresh. setQuote takes a Quote packet and fills bid, change, percent, high, low, open,
 * previous close, total hand and volume. setStockBean takes the QuoteVOBean inside a StockBean and
 * fills those plus average, money, quantity_relative_ratio and changeHands. Both derive the
 * absolute and percent change from last and previous close, and pick the bid color from the sign
 * of the difference.
 */
package com.ralratia.mvvm.view;

import android.databinding.Bindable;

import com.ralratia.base.BaseView;
import com.ralratia.http.bean.QuoteVOBean;
import com.ralratia.http.bean.StockBean;
import com.ralratia.option.R;
import com.ralratia.tcp.packet.Quote;
import com.ralratia.utils.Utils;

public class StockDetailView extends BaseView {

    /**
     * Focus flag. setFocus keeps focusResId in step with it, but calling setFocusResId directly
     * leaves this flag unchanged.
     */
    private boolean isFocus = false;
    private int focusResId = R.mipmap.icon_focus;
    private String bid = "";//现价
    private String change = "";//涨跌
    private String chg = "";//涨跌幅
    private String maxHigh = "";//最高
    private String todayOpen = "";//今开
    private String maxLow = "";//最低
    private String yesterdayClose = "";//昨收
    private String totalHand = "";//总手
    private String volume = "";//现量
    private String quantity_relative_ratio = "";//量比
    private String money = "";//金额
    private String average = "";//均价
    private String changeHands = "";//换手
    /**
     * Starting colors shown before any data arrives. setQuote and setStockBean only ever change
     * bidTextColor, so the other colors keep these values unless their own setters are called.
     */
    private int bidTextColor = R.color.green_81C785;
    private int maxHighTextColor = R.color.red_EF5350;
    private int maxLowTextColor = R.color.green_81C785;
    private int todayOpenTextColor = R.color.red_EF5350;
    private int yesterdayCloseTextColor = R.color.black_4A4A4A;
    private int totalHandTextColor = R.color.black_4A4A4A;
    private int volumeTextColor = R.color.black_4A4A4A;
    private int quantity_relative_ratioTextColor = R.color.black_4A4A4A;
    private int moneyTextColor= R.color.black_4A4A4A;
    private int averageTextColor= R.color.black_4A4A4A;
    private int changeHandsTextColor= R.color.black_4A4A4A;
    /**
     * Unlike the string fields above, which start as empty strings, these two start as null.
     */
    private String stockName;
    private String stockCode;

    public boolean isFocus() {
        return isFocus;
    }

    public void setFocus(boolean focus) {
        isFocus = focus;
        if ( focus){
            setFocusResId(R.mipmap.icon_unfocus);
        }else {
            setFocusResId(R.mipmap.icon_focus);
        }
    }

    /**
     * Every getter/setter pair below follows this pattern. Each pair in this class passes a
     * different number to notifyPropertyChanged, so a setter must keep the number that belongs to
     * its own property.
     */
    @Bindable
    public int getFocusResId() {
        return focusResId;
    }

    public void setFocusResId(int focusResId) {
        this.focusResId = focusResId;
        notifyPropertyChanged(38);
    }

    @Bindable
    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
        notifyPropertyChanged(16);
    }

    @Bindable
    public String getChange() {
        return change;
    }

    public void setChange(String change) {
        this.change = change;
        notifyPropertyChanged(24);
    }

    @Bindable
    public String getChg() {
        return chg;
    }

    public void setChg(String chg) {
        this.chg = chg;
        notifyPropertyChanged(27);
    }

    @Bindable
    public String getMaxHigh() {
        return maxHigh;
    }

    public void setMaxHigh(String maxHigh) {
        this.maxHigh = maxHigh;
        notifyPropertyChanged(51);
    }

    @Bindable
    public String getTodayOpen() {
        return todayOpen;
    }

    public void setTodayOpen(String todayOpen) {
        this.todayOpen = todayOpen;
        notifyPropertyChanged(99);
    }

    @Bindable
    public String getMaxLow() {
        return maxLow;
    }

    public void setMaxLow(String maxLow) {
        this.maxLow = maxLow;
        notifyPropertyChanged(53);
    }

    @Bindable
    public String getYesterdayClose() {
        return yesterdayClose;
    }

    public void setYesterdayClose(String yesterdayClose) {
        this.yesterdayClose = yesterdayClose;
        notifyPropertyChanged(115);
    }

    @Bindable
    public String getTotalHand() {
        return totalHand;
    }

    public void setTotalHand(String totalHand) {
        this.totalHand = totalHand;
        notifyPropertyChanged(102);
    }

    @Bindable
    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
        notifyPropertyChanged(112);
    }


    @Bindable
    public String getQuantity_relative_ratio() {
        return quantity_relative_ratio;
    }

    public void setQuantity_relative_ratio(String quantity_relative_ratio) {
        this.quantity_relative_ratio = quantity_relative_ratio;
        notifyPropertyChanged(71);
    }

    @Bindable
    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
        notifyPropertyChanged(55);
    }

    @Bindable
    public String getAverage() {
        return average;
    }

    public void setAverage(String average) {
        this.average = average;
        notifyPropertyChanged(5);
    }

    @Bindable
    public String getChangeHands() {
        return changeHands;
    }

    public void setChangeHands(String changeHands) {
        this.changeHands = changeHands;
        notifyPropertyChanged(25);
    }

    @Bindable
    public int getBidTextColor() {
        return bidTextColor;
    }

    public void setBidTextColor(int bidTextColor) {
        this.bidTextColor = bidTextColor;
        notifyPropertyChanged(17);
    }

    @Bindable
    public int getMaxHighTextColor() {
        return maxHighTextColor;
    }

    public void setMaxHighTextColor(int maxHighTextColor) {
        this.maxHighTextColor = maxHighTextColor;
        notifyPropertyChanged(52);
    }

    @Bindable
    public int getMaxLowTextColor() {
        return maxLowTextColor;
    }

    public void setMaxLowTextColor(int maxLowTextColor) {
        this.maxLowTextColor = maxLowTextColor;
        notifyPropertyChanged(54);
    }

    @Bindable
    public int getTodayOpenTextColor() {
        return todayOpenTextColor;
    }

    public void setTodayOpenTextColor(int todayOpenTextColor) {
        this.todayOpenTextColor = todayOpenTextColor;
        notifyPropertyChanged(100);
    }

    @Bindable
    public int getYesterdayCloseTextColor() {
        return yesterdayCloseTextColor;
    }

    public void setYesterdayCloseTextColor(int yesterdayCloseTextColor) {
        this.yesterdayCloseTextColor = yesterdayCloseTextColor;
        notifyPropertyChanged(116);
    }

    @Bindable
    public int getTotalHandTextColor() {
        return totalHandTextColor;
    }

    public void setTotalHandTextColor(int totalHandTextColor) {
        this.totalHandTextColor = totalHandTextColor;
        notifyPropertyChanged(103);
    }

    @Bindable
    public int getVolumeTextColor() {
        return volumeTextColor;
    }

    public void setVolumeTextColor(int volumeTextColor) {
        this.volumeTextColor = volumeTextColor;
        notifyPropertyChanged(113);
    }

    @Bindable
    public int getQuantity_relative_ratioTextColor() {
        return quantity_relative_ratioTextColor;
    }

    public void setQuantity_relative_ratioTextColor(int quantity_relative_ratioTextColor) {
        this.quantity_relative_ratioTextColor = quantity_relative_ratioTextColor;
        notifyPropertyChanged(72);
    }

    @Bindable
    public int getMoneyTextColor() {
        return moneyTextColor;
    }

    public void setMoneyTextColor(int moneyTextColor) {
        this.moneyTextColor = moneyTextColor;
        notifyPropertyChanged(56);
    }

    @Bindable
    public int getAverageTextColor() {
        return averageTextColor;
    }

    public void setAverageTextColor(int averageTextColor) {
        this.averageTextColor = averageTextColor;
        notifyPropertyChanged(6);
    }

    @Bindable
    public int getChangeHandsTextColor() {
        return changeHandsTextColor;
    }

    public void setChangeHandsTextColor(int changeHandsTextColor) {
        this.changeHandsTextColor = changeHandsTextColor;
        notifyPropertyChanged(26);
    }

    @Bindable
    public String getStockName() {
        return stockName;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
        notifyPropertyChanged(89);
    }

    @Bindable
    public String getStockCode() {
        return stockCode;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
        notifyPropertyChanged(88);
    }

    /**
     * Refreshes the panel from a live Quote. It leaves average, money, quantity_relative_ratio and
     * changeHands untouched, so they keep whatever setStockBean last stored, or their empty
     * defaults.
     */
    public void setQuote(Quote quote){
        // Bid is rounded to two decimals through Utils.getDecimalNum from the float's string form.
        // High, low, open and previous close below are shown as raw float strings instead.
        setBid(Utils.getDecimalNum(quote.getLast()+"",2));
        // The local names are crossed: chg holds the absolute difference and feeds setChange,
        // while change holds the percent and feeds setChg. Example: last 10.5 and previous close
        // 10 give chg 0.5 and change 5.0, so the positive branch shows "+" before each rounded
        // value and "%" after the percent.
        float chg = quote.getLast() - quote.getPreClose();
        // A previous close of 0 gives 0 here.
        float change = quote.getPreClose() == 0 ? 0 : chg / quote.getPreClose() * 100;
        // A falling price colors the bid green, a rising one red, and an unchanged one dark gray.
        // Only the positive branch adds a "+" prefix.
        if (chg<0){
            setChange(Utils.getDecimalNum(chg+"",2));
            setChg(Utils.getDecimalNum(change+"",2)+"%");
            setBidTextColor(R.color.green_81C785);
        }else if (chg>0){
            setBidTextColor(R.color.red_EF5350);
            setChange("+"+Utils.getDecimalNum(chg+"",2));
            setChg("+"+Utils.getDecimalNum(change+"",2)+"%");
        }else {
            setBidTextColor(R.color.black_4A4A4A);
            setChange(Utils.getDecimalNum(chg+"",2));
            setChg(Utils.getDecimalNum(change+"",2)+"%");
        }
        setMaxHigh(quote.getHigh()+"");
        setMaxLow(quote.getLow()+"");
        setTodayOpen(quote.getOpen()+"");
        setYesterdayClose(quote.getPreClose()+"");
        // Sum bill and volume are cast to int, which truncates toward zero (1234.9 shows 1234).
        // Values beyond the int range clamp to Integer.MAX_VALUE or MIN_VALUE.
        setTotalHand(((int)quote.getSumBill())+"");
        setVolume(((int)quote.getVolume())+"");
    }

    /**
     * Fills the whole panel from the bean's QuoteVOBean. The first block repeats setQuote's logic
     * on that quote, and the last four setters cover fields that setQuote never sets.
     */
    public void setStockBean(StockBean bean){
        QuoteVOBean quote = bean.getQuoteVO();
        setBid(Utils.getDecimalNum(quote.getLast()+"",2));
        float chg = quote.getLast() - quote.getPreClose();
        float change = quote.getPreClose() == 0 ? 0 : chg / quote.getPreClose() * 100;
        if (chg<0){
            setChange(Utils.getDecimalNum(chg+"",2));
            setChg(Utils.getDecimalNum(change+"",2)+"%");
            setBidTextColor(R.color.green_81C785);
        }else if (chg>0){
            setBidTextColor(R.color.red_EF5350);
            setChange("+"+Utils.getDecimalNum(chg+"",2));
            setChg("+"+Utils.getDecimalNum(change+"",2)+"%");
        }else {
            setBidTextColor(R.color.black_4A4A4A);
            setChange(Utils.getDecimalNum(chg+"",2));
            setChg(Utils.getDecimalNum(change+"",2)+"%");
        }
        setMaxHigh(quote.getHigh()+"");
        setMaxLow(quote.getLow()+"");
        setTodayOpen(quote.getOpen()+"");
        setYesterdayClose(quote.getPreClose()+"");
        setTotalHand(((int)quote.getSumBill())+"");
        setVolume(((int)quote.getVolume())+"");
        setAverage(Utils.getDecimalNum(quote.getAverage(),2));
        // Uses the same getSumBill value as totalHand, but rounded to two decimals instead of
        // truncated to an int.
        setMoney(Utils.getDecimalNum(quote.getSumBill()+"",2));
        // Passed through without formatting.
        setQuantity_relative_ratio(quote.getSglb());
        // Float.parseFloat throws NumberFormatException for non-numeric text and
        // NullPointerException for null. Either one aborts after the fields above are already
        // updated. The value is scaled by 100: "0.0123" becomes 1.23 before rounding and the "%"
        // suffix.
        float amplitude = Float.parseFloat(quote.getAmplitude())*100;
        setChangeHands(Utils.getDecimalNum(amplitude+"",2)+"%");
    }
}
