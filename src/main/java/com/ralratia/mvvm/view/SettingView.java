/*
 * Gives the settings page the app version name and the total cache size, each computed fresh
 * whenever the binding reads it.
 */
package com.ralratia.mvvm.view;

import android.databinding.Bindable;

import com.ralratia.base.BaseView;
import com.ralratia.utils.DataCleanManager;
import com.ralratia.utils.Utils;

public class SettingView extends BaseView {

    private String totalCache;

    private String versionName;

    @Bindable
    public String getVersionName() {
        versionName = Utils.getAppVersionName();
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
        notifyPropertyChanged(109);
    }

    @Bindable
    public String getTotalCache() {
        // A failure to measure the cache is printed and swallowed, so the getter returns the
        // previous value, which is null at first.
        try {
            totalCache = DataCleanManager.getTotalCacheSize();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return totalCache;
    }

    public void setTotalCache(String totalCache) {
        this.totalCache = totalCache;
        notifyPropertyChanged(101);
    }
}
