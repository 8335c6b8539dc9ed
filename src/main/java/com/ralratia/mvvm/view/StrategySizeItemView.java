/*
 * Binds one selectable size option. setBean keeps the StrategySizeBean and shows its scale
 * followed by "万". setSelected swaps the background between the gray_02 stroke shape (selected)
 * and the gray_03 stroke shape (unselected).
 */
package com.ralratia.mvvm.view;

import android.databinding.Bindable;

import com.ralratia.base.BaseView;
import com.ralratia.http.bean.StrategySizeBean;
import com.ralratia.option.R;

public class StrategySizeItemView extends BaseView {

    private String size;
    private int backgroundResId = R.drawable.bg_shape_cornor_stroke_gray_03;
    private boolean isSelected = false;
    private StrategySizeBean bean;

    @Bindable
    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
        notifyPropertyChanged(86);
    }

    public StrategySizeBean getBean() {
        return bean;
    }

    public void setBean(StrategySizeBean bean) {
        this.bean = bean;
        setSize(bean.getScale()+"万");
    }

    @Bindable
    public int getBackgroundResId() {
        return backgroundResId;
    }

    public void setBackgroundResId(int backgroundResId) {
        this.backgroundResId = backgroundResId;
        notifyPropertyChanged(8);
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        // Acts only on a real change, so a repeated call with the same value skips the background
        // update and its notification. Because isSelected starts false and backgroundResId starts
        // at gray_03, the two already match.
        if (isSelected != selected) {
            isSelected = selected;
            if (selected) {
                setBackgroundResId(R.drawable.bg_shape_cornor_stroke_gray_02);
            } else {
                setBackgroundResId(R.drawable.bg_shape_cornor_stroke_gray_03);
            }
        }
    }
}
