/*
 * Declares the screen-level operations shared by UI classes: a loading dialog, toasts from text or
 * a resource id, and activity navigation with optional Bundle extras and request codes.
 */
package com.ralratia.base;

import android.os.Bundle;

public interface Base {

    /**
     * 显示对话框
     */
    void showLoading();

    /**
     * 隐藏对话框
     */
    void dismissLoading();

    /**
     * 显示toast
     *
     * @param string
     */
    void showToast(String string);


    /**
     * 显示toast
     *
     * @param resdId
     */
    void showToast(int resdId);

    //页面跳转
    void mStartActivity(Class<?> clazz);

    void mStartActivity(Class<?> clazz, Bundle bundle);

    void mStartActivityForResult(Class<?> clazz, int requestCode);

    void mStartActivityForResult(Class<?> clazz, Bundle bundle, int requestCode);


}
