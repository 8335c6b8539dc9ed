/*
 * Holds one bindable image resource id, defaulting to R.mipmap.icon_order. Its setter stores the
 * id and fires a change notification.
 */
package com.ralratia.mvvm.view;

import android.databinding.Bindable;

import com.ralratia.base.BaseView;
import com.ralratia.option.R;

public class MyChoiceView extends BaseView {

    private int orderResId = R.mipmap.icon_order;

    @Bindable
    public int getOrderResId() {
        return orderResId;
    }

    public void setOrderResId(int orderResId) {
        this.orderResId = orderResId;
        notifyPropertyChanged(62);
    }
}
