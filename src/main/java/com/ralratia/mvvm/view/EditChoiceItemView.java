/*
 * Bindable row in a stock selection list: name, code and a selection icon. The icon is derived
 * from isSelected each time the binding reads it, and setSelected notifies BR.selectedImg so that
 * read happens again.
 */
package com.ralratia.mvvm.view;

import android.databinding.Bindable;

import com.ralratia.base.BaseView;
import com.ralratia.http.bean.MyChoiceBean;
import com.ralratia.option.BR;
import com.ralratia.option.R;

public class EditChoiceItemView extends BaseView {
    private String stockName = "西部材料";
    private String stockCode = "lu";
    private int selectedImg = R.mipmap.icon_selected_02;
    private boolean isSelected = false;

    @Bindable
    public String getStockName() {
        return stockName;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
        notifyPropertyChanged(BR.stockName);
    }

    @Bindable
    public String getStockCode() {
        return stockCode;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
        notifyPropertyChanged(BR.stockCode);
    }

    @Bindable
    public int getSelectedImg() {
        // The stored field is overwritten on every read, so a value given to setSelectedImg never
        // reaches the layout.
        if(isSelected){
            selectedImg = R.mipmap.icon_selected_gray;
        }else{
            selectedImg = R.mipmap.icon_unselected_gray;
        }
        return selectedImg;
    }

    public void setSelectedImg(int selectedImg) {
        this.selectedImg = selectedImg;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
        notifyPropertyChanged(BR.selectedImg);
    }

    /**
     * Copies only name and code; the selection state is left as it was.
     */
    public void setBean(MyChoiceBean bean) {
        setStockName(bean.getStockName());
        setStockCode(bean.getStockCode());
    }
}
