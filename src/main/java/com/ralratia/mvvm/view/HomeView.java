/*
 * Exposes two bindable strings, an activity title and its content, each starting with fixed
 * default text. Each setter stores its value and then calls notifyPropertyChanged with its own
 * fixed id, so bound views reread the matching getter.
 */
package com.ralratia.mvvm.view;

import android.databinding.Bindable;

import com.ralratia.base.BaseView;

public class HomeView extends BaseView {

    private  String activityTitle="免费送2000股票";
    private String activityContent="盈利归你，亏损我们买单";

    @Bindable
    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
        notifyPropertyChanged(2);

    }

    @Bindable
    public String getActivityContent() {
        return activityContent;
    }

    public void setActivityContent(String activityContent) {
        this.activityContent = activityContent;
        notifyPropertyChanged(1);
    }
}
