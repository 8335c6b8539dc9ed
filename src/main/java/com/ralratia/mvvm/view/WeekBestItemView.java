/*
 * Binds one entry of a weekly ranking list. setBean fills the nickname, a win count built as
 * earning quantity, "/" and release quantity (3 and 5 give "3/5"), the winning rate with "%"
 * appended, and the stock name. Ranking, text color and background are set only through their own
 * setters. They start with white text on the solid red shape.
 */
package com.ralratia.mvvm.view;

import android.databinding.Bindable;

import com.ralratia.base.BaseView;
import com.ralratia.http.bean.WeekBestBean;
import com.ralratia.option.R;

public class WeekBestItemView extends BaseView {

    private String name;
    private String ranking;
    private String publishWin;
    private String publishWinRate;
    private String stockName;
    private int textColor = R.color.white;
    private int backgroundRes = R.drawable.bg_shape_cornor_solid_red;

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(57);
    }

    @Bindable
    public String getRanking() {
        return ranking;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
        notifyPropertyChanged(73);
        Integer.parseInt(ranking);
    }

    @Bindable
    public String getPublishWin() {
        return publishWin;
    }

    public void setPublishWin(String publishWin) {
        this.publishWin = publishWin;
        notifyPropertyChanged(70);
    }

    public String getPublishWinRate() {
        return publishWinRate;
    }

    public void setPublishWinRate(String publishWinRate) {
        this.publishWinRate = publishWinRate;
        notifyPropertyChanged(69);
    }

    @Bindable
    public String getStockName() {
        return stockName;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
        notifyPropertyChanged(89);
    }

    public void setBean(WeekBestBean bean){
        setName(bean.getNickname());
        setPublishWin(bean.getEarningQuantity()+"/"+bean.getReleaseQuantity());
        // The rate is appended as returned, with no scaling or rounding.
        setPublishWinRate((bean.getWinningRate())+"%");
        setStockName(bean.getStockName());
    }

    @Bindable
    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        notifyPropertyChanged(95);
    }

    @Bindable
    public int getBackgroundRes() {
        return backgroundRes;
    }

    public void setBackgroundRes(int backgroundRes) {
        this.backgroundRes = backgroundRes;
        notifyPropertyChanged(7);
    }
}
