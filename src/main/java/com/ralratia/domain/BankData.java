/*
 * Holds a fixed static list of three bank entries, built once when the class loads. Each entry
 * pairs a display name and a short code with icon, icon-background and card-background resource
 * ids.
 */
package com.ralratia.domain;

import com.ralratia.option.R;

import java.util.ArrayList;
import java.util.List;

public class BankData {
    /**
     * Public and mutable, so every caller shares and can change this one list; its order follows
     * the add calls.
     */
    public static List<Bank> bankList=new ArrayList<Bank>();
    static {
        bankList.add(new Bank("招商银行","cmb", R.mipmap.bank_icon_cmb, R.mipmap.bank_icon_bg_cmb, R.drawable.bank_bg_cmb));
        bankList.add(new Bank("工商银行","icbc", R.mipmap.bank_icon_icbc, R.mipmap.bank_icon_bg_icbc, R.drawable.bank_bg_icbc));
        bankList.add(new Bank("建设银行","ccb", R.mipmap.bank_icon_ccb, R.mipmap.bank_icon_bg_ccb, R.drawable.bank_bg_ccb));
    }
    /**
     * Plain holder; the constructor copies its five arguments straight into public fields.
     */
    public static class Bank{

        public Bank(String bankName,String bankCode, int bankIcon, int bankIconBg, int backgroundResId) {
            this.bankName = bankName;
            this.bankCode=bankCode;
            this.bankIcon = bankIcon;
            this.bankIconBg = bankIconBg;
            this.backgroundResId = backgroundResId;
        }

        public String bankName;
        public String bankCode;
        public int bankIcon;
        public int bankIconBg;
        public int backgroundResId;

    }
}
