/*
 * Row model that copies a bean's name and content into bindable fields.
 */
package com.ralratia.mvvm.view;

import android.databinding.Bindable;

import com.ralratia.base.BaseView;
import com.ralratia.http.bean.StrategyDynamicBean;
import com.ralratia.option.BR;

/**
 * 策略动态 row: who published and what.
 */
public class StrategyDynamicItemView extends BaseView {
    private String name;
    private String content;

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public String getContent() {
        return content;
    }

    /**
     * Both fields are assigned before either change fires, so a listener that reads on the first
     * notice already sees the new content too.
     */
    public void setDynamicBean(StrategyDynamicBean bean) {
        this.name = bean.getName();
        this.content = bean.getContent();
        notifyPropertyChanged(BR.name);
        notifyPropertyChanged(BR.content);
    }
}
