/*
 * Shows an account's available and frozen balances as bindable strings. setBalanceBean turns both
 * numbers from a BalanceBean into text by concatenation and routes them through the notifying
 * setters, so each value fires its own change notification.
 */
package com.ralratia.mvvm.view;

import android.databinding.Bindable;

import com.ralratia.base.BaseView;
import com.ralratia.http.bean.BalanceBean;

public class MyAccountView extends BaseView{

    private String balance;

    private String freezeBalance;

    @Bindable
    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
        notifyPropertyChanged(9);
    }

    @Bindable
    public String getFreezeBalance() {
        return freezeBalance;
    }

    public void setFreezeBalance(String freezeBalance) {
        this.freezeBalance = freezeBalance;
        notifyPropertyChanged(40);
    }


    public void setBalanceBean(BalanceBean balanceBean) {
        setBalance(balanceBean.getBalance()+"");
        setFreezeBalance(balanceBean.getFrozen()+"");
    }

}
