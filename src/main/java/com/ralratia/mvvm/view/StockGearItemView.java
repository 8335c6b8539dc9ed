package com.ralratia.mvvm.view;

import android.databinding.Bindable;
import android.view.View;

import com.ralratia.base.BaseView;
import com.ralratia.http.bean.StockGearBean;
import com.ralratia.option.BR;
import com.ralratia.option.R;

/**
 * 盘口 row: level name, price and volume, and the line under the row (GONE unless the adapter
 * shows it).
 */
public class StockGearItemView extends BaseView {
    private String gear;
    private String point;
    private String num;
    private int visibility = View.GONE;

    @Bindable
    public String getGear() {
        return gear;
    }

    @Bindable
    public String getPoint() {
        return point;
    }

    @Bindable
    public String getNum() {
        return num;
    }

    @Bindable
    public int getVisibility() {
        return visibility;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
        notifyPropertyChanged(BR.visibility);
    }

    /**
     * 成交量字色, a colour resource id; read once, when the row gets its item.
     */
    public int getTextColor() {
        return R.color.black_4A4A4A;
    }

    public void setBean(StockGearBean bean) {
        this.gear = bean.getGear();
        this.point = bean.getBid();
        this.num = bean.getVolume();
        notifyPropertyChanged(BR.gear);
        notifyPropertyChanged(BR.point);
        notifyPropertyChanged(BR.num);
    }
}
