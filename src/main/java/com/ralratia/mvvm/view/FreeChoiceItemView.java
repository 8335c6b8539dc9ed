/*
 * Holds one selectable stock row for data binding: a name, a code, a selected flag and an image
 * resource id derived from that flag. The defaults describe a selected row with a fixed sample
 * name and code. Only setSelected notifies observers; the name, code and image setters just store
 * their values.
 */
package com.ralratia.mvvm.view;

import android.databinding.Bindable;

import com.ralratia.base.BaseView;
import com.ralratia.option.R;

public class FreeChoiceItemView extends BaseView{

    private int selectedImgResId=R.mipmap.icon_selected;

    private boolean isSelected=true;

    private String stockName="西部材料";

    private String stockCode="002568";

    @Bindable
    public int getSelectedImgResId() {
        // The result depends only on isSelected, choosing icon_selected_orange or icon_unselected,
        // and overwrites the stored id, so a value passed to setSelectedImgResId is replaced on
        // the next read.
        if(isSelected){
            selectedImgResId=R.mipmap.icon_selected_orange;
        }else{
            selectedImgResId=R.mipmap.icon_unselected;
        }
        return selectedImgResId;
    }

    public void setSelectedImgResId(int selectedImgResId) {
        this.selectedImgResId = selectedImgResId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
        notifyPropertyChanged(83);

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
}
