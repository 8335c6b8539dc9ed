/*
 * Backs one stock search result row. setBean copies the name and code and sets the follow state.
 * setFocus swaps the text color, icon and background resources as a group, so the row shows one of
 * two matching looks. Each resource setter notifies its own binding id.
 */
package com.ralratia.mvvm.view;

import android.databinding.Bindable;

import com.ralratia.base.BaseView;
import com.ralratia.http.bean.SearchBean;
import com.ralratia.option.R;

public class SearchStockItemView extends BaseView {
    /**
     * 股票名称
     */
    private String stockName = "";
    /**
     * 股票代码
     */
    private String stockCode = "";
    /**
     * 关注状态
     */
    private boolean isFocus = false;
    /**
     * 关注状态字色
     */
    private int focusTextColor = R.color.orange_F5A623;
    /**
     * 关注的图标
     */
    private int focusImgResId = R.mipmap.icon_add_orange;
    /**
     * 关注背景资源
     */
    private int focusBackgroundResId = R.drawable.bg_shape_cornor_stroke_orange;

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
     * Copies name and code, then applies the follow state through setFocus, so the three look
     * resources follow the bean.
     */
    public void setBean(SearchBean bean) {
        setStockName(bean.getStockName());
        setStockCode(bean.getStockCode());
        setFocus(bean.isFocus());
    }

    /**
     * isFocus has no binding id; only the three resources it drives notify the layout.
     */
    public boolean isFocus() {
        return isFocus;
    }

    /**
     * The initial field values equal the not-followed branch, so a new row already has that look
     * before setFocus is called.
     */
    public void setFocus(boolean focus) {
        isFocus = focus;
        if (focus) {//已关注
            setFocusTextColor(R.color.black_4A4A4A);
            setFocusImgResId(R.mipmap.icon_unfocus);
            setFocusBackgroundResId(R.drawable.bg_shape_cornor_stroke_gray_02);
        } else {
            setFocusTextColor(R.color.orange_F5A623);
            setFocusImgResId(R.mipmap.icon_add_orange);
            setFocusBackgroundResId(R.drawable.bg_shape_cornor_stroke_orange);
        }
    }

    /**
     * Returns a color resource id, not a resolved color.
     */
    @Bindable
    public int getFocusTextColor() {
        return focusTextColor;
    }

    public void setFocusTextColor(int focusTextColor) {
        this.focusTextColor = focusTextColor;
        notifyPropertyChanged(39);
    }

    @Bindable
    public int getFocusImgResId() {
        return focusImgResId;
    }

    public void setFocusImgResId(int focusImgResId) {
        this.focusImgResId = focusImgResId;
        notifyPropertyChanged(37);
    }

    /**
     * Returns a drawable resource id for the button background.
     */
    @Bindable
    public int getFocusBackgroundResId() {
        return focusBackgroundResId;
    }

    public void setFocusBackgroundResId(int focusBackgroundResId) {
        this.focusBackgroundResId = focusBackgroundResId;
        notifyPropertyChanged(36);
    }
}
