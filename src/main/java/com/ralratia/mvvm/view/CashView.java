/*
 * Bindable bank name, card label and icon id for a cash screen. setBean fills the name and a label
 * built from the last four card digits, leaving the icon at its default.
 */
package com.ralratia.mvvm.view;

import android.databinding.Bindable;

import com.ralratia.base.BaseView;
import com.ralratia.http.bean.BankBean;
import com.ralratia.option.BR;
import com.ralratia.option.R;

public class CashView extends BaseView {
    private String bankName;
    private String cardNo;
    private int bankIcon = R.mipmap.icon_bank;

    @Bindable
    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
        notifyPropertyChanged(BR.bankName);
    }

    @Bindable
    public int getBankIcon() {
        return bankIcon;
    }

    public void setBankIcon(int bankIcon) {
        this.bankIcon = bankIcon;
        notifyPropertyChanged(BR.bankIcon);
    }

    @Bindable
    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
        notifyPropertyChanged(BR.cardNo);
    }

    public void setBean(BankBean bean) {
        setBankName(bean.getBankName());
        // Prefixes the last four characters with the 尾号 label, so a number ending 5678 shows as
        // 尾号5678; fewer than four characters makes substring throw.
        String cardNo = "尾号" + bean.getCardNo().substring(bean.getCardNo().length() - 4, bean.getCardNo().length());
        setCardNo(cardNo);
    }
}
