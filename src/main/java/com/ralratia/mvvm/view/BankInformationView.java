/*
 * Bindable holder of one name: setName stores it, then fires BR.name so bound views read it again
 * through getName.
 */
package com.ralratia.mvvm.view;

import android.databinding.Bindable;

import com.ralratia.base.BaseView;
import com.ralratia.option.BR;

/**
 * 填写银行卡信息: the card holder's name.
 */
public class BankInformationView extends BaseView {
    private String name;

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }
}
