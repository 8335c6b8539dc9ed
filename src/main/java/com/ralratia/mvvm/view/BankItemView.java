/*
 * Bindable state for one bank card row: name, type, masked number and three drawable resource ids,
 * with each setter raising its BR property so bound views refresh. setBean sets only the name,
 * type and number; the icon, icon background and card background keep their defaults unless set
 * separately.
 */
package com.ralratia.mvvm.view;

import android.databinding.Bindable;

import com.ralratia.base.BaseView;
import com.ralratia.http.bean.BankBean;
import com.ralratia.option.BR;
import com.ralratia.option.R;

public class BankItemView extends BaseView {
    private String bankName = "";
    private String cardType = "";
    private String cardNo = "**** **** **** 9835";
    private int bankIcon = R.mipmap.icon_bank;
    /**
     * No initialiser, so it stays 0 until setBankIconBg is called.
     */
    private int bankIconBg;
    private int backgroundResId = R.drawable.bg_shape_cornor_solid_gradient;

    @Bindable
    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
        notifyPropertyChanged(BR.bankName);
    }

    @Bindable
    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
        notifyPropertyChanged(BR.cardType);
    }

    @Bindable
    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
        notifyPropertyChanged(BR.cardNo);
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
    public int getBankIconBg() {
        return bankIconBg;
    }

    public void setBankIconBg(int bankIconBg) {
        this.bankIconBg = bankIconBg;
        notifyPropertyChanged(BR.bankIconBg);
    }

    @Bindable
    public int getBackgroundResId() {
        return backgroundResId;
    }

    public void setBackgroundResId(int backgroundResId) {
        this.backgroundResId = backgroundResId;
        notifyPropertyChanged(BR.backgroundResId);
    }

    public void setBean(BankBean bean) {
        setBankName(bean.getBankName());
        // Keeps only the last four characters behind a fixed mask, so 1234567812345678 becomes
        // **** **** **** 5678. A number shorter than four characters makes substring throw.
        String cardNo = "**** **** **** " + bean.getCardNo().substring(bean.getCardNo().length() - 4, bean.getCardNo().length());
        setCardNo(cardNo);
        setCardType(bean.getCardType());
    }
}
