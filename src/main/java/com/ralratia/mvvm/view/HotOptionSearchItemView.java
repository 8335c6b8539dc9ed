/*
 * Exposes a stock name and code as bindable properties for one hot-search row. setBean copies both
 * values out of a HotSearchBean through the notifying setters, so each copy fires its own change
 * notification. A null bean throws NullPointerException.
 */
package com.ralratia.mvvm.view;

import android.databinding.Bindable;

import com.ralratia.base.BaseView;
import com.ralratia.http.bean.HotSearchBean;

public class HotOptionSearchItemView extends BaseView {
    private String stockName;
    private String stockCode;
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
    public void setBean(HotSearchBean bean) {
        setStockName(bean.getStockName());
        setStockCode(bean.getStockCode());
    }

}
