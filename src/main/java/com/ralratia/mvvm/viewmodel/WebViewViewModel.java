/*
 * Pairs WebViewView with BaseViewModel; the constructor only forwards the context, and no requests
 * are defined.
 */
package com.ralratia.mvvm.viewmodel;

import android.content.Context;

import com.ralratia.base.BaseViewModel;
import com.ralratia.mvvm.view.WebViewView;

public class WebViewViewModel extends BaseViewModel<WebViewView> {
    public WebViewViewModel(Context context) {
        super(context);
    }
}
