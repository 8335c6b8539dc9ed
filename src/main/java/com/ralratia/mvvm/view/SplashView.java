/*
 * Holds the splash image resource id; setImageRes stores a new id but sends no change notice.
 */
package com.ralratia.mvvm.view;

import com.ralratia.base.BaseView;
import com.ralratia.option.R;

/**
 * 欢迎页面
 */
public class SplashView extends BaseView {

    private int imageRes = R.mipmap.icon_splash;

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }
}
