/*
 * Holds one bindable drawable id, starting at the order icon, and notifies BR.orderResId when it
 * changes so a bound image can swap icons.
 */
package com.ralratia.mvvm.view;

import android.databinding.Bindable;

import com.ralratia.base.BaseView;
import com.ralratia.option.BR;
import com.ralratia.option.R;

public class ClassifyChoiceView extends BaseView {
    private int orderResId = R.mipmap.icon_order;

    @Bindable
    public int getOrderResId() {
        return orderResId;
    }

    public void setOrderResId(int orderResId) {
        this.orderResId = orderResId;
        notifyPropertyChanged(BR.orderResId);
    }
}
