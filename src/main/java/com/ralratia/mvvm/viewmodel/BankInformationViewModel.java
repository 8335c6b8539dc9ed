/*
 * Declares a view model typed to BankInformationView that adds nothing beyond the base class and
 * passes the context through.
 */
package com.ralratia.mvvm.viewmodel;

import android.content.Context;

import com.ralratia.base.BaseViewModel;
import com.ralratia.mvvm.view.BankInformationView;

public class BankInformationViewModel extends BaseViewModel<BankInformationView> {

    public BankInformationViewModel(Context context) {
        super(context);
    }
}
