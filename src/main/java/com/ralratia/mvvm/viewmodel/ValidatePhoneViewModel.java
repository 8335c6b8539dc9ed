/*
 * Binds ValidatePhoneView to BaseViewModel and adds no requests; the constructor only passes the
 * context up.
 */
package com.ralratia.mvvm.viewmodel;

import android.content.Context;

import com.ralratia.base.BaseViewModel;
import com.ralratia.mvvm.view.ValidatePhoneView;

public class ValidatePhoneViewModel extends BaseViewModel<ValidatePhoneView> {
    public ValidatePhoneViewModel(Context context) {
        super(context);
    }
}
