/*
 * Holds the about screen's bindable values. Each setter stores its value and then fires its BR id,
 * so bound views read it again through the matching getter.
 */
package com.ralratia.mvvm.view;

import android.databinding.Bindable;
import android.graphics.drawable.Drawable;

import com.ralratia.base.BaseView;
import com.ralratia.option.BR;

/**
 * 关于我们: the app's name, version and icon, and the service hotline.
 */
public class AboutUsView extends BaseView {
    private String appName;
    private String appVersion;
    private Drawable drawable;
    /**
     * Has no setter and fires no change, so a binding reads it only when the whole view is bound
     * or refreshed.
     */
    private String phone = "400-000-0000";

    @Bindable
    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
        notifyPropertyChanged(BR.appName);
    }

    @Bindable
    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        notifyPropertyChanged(BR.appVersion);
    }

    @Bindable
    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        notifyPropertyChanged(BR.drawable);
    }

    @Bindable
    public String getPhone() {
        return phone;
    }
}
