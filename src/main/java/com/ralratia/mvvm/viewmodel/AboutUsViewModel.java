/*
 * Declares a view model typed to AboutUsView that adds nothing beyond the base class and passes
 * the context straight through.
 */
package com.ralratia.mvvm.viewmodel;

import android.content.Context;

import com.ralratia.base.BaseViewModel;
import com.ralratia.mvvm.view.AboutUsView;

public class AboutUsViewModel extends BaseViewModel<AboutUsView> {

    public AboutUsViewModel(Context context) {
        super(context);
    }
}
