/*
 * Shows a chosen stock and its live price. setBean keeps the SearchBean and displays it as the
 * name followed by the code in parentheses; for example, name X and code 600000 give "X(600000)".
 * setBody takes a Quote's last price as text and makes the price visible.
 */
package com.ralratia.mvvm.view;

import android.databinding.Bindable;
import android.view.View;

import com.ralratia.base.BaseView;
import com.ralratia.http.bean.SearchBean;
import com.ralratia.tcp.packet.Quote;

public class OptionView extends BaseView {
    private String stock = "";
    private String currentPrice = "";

    /**
     * Visibility starts as View.INVISIBLE, and only setBody or setVisibility changes it, so it
     * stays invisible until the first quote is applied.
     */
    private int visibility = View.INVISIBLE;

    public SearchBean getBean() {
        return bean;
    }

    public void setBean(SearchBean bean) {
        this.bean = bean;
        String stock = bean.getStockName() + "(" + bean.getStockCode() + ")";
        setStock(stock);
    }

    private SearchBean bean;

    @Bindable
    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
        notifyPropertyChanged(87);
    }

    @Bindable
    public String getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
        notifyPropertyChanged(32);
    }


    @Bindable
    public int getVisibility() {
        return visibility;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
        notifyPropertyChanged(111);
    }

    public void setBody(Quote body) {
        setCurrentPrice(body.getLast() + "");
        setVisibility(View.VISIBLE);
    }
}
