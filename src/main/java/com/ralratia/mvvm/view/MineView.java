/*
 * Backs a profile screen with bindable strings for nickname, phone, balance, credit limit, bank
 * setting and avatar URL, each holding a fixed default until a setter replaces it. Three bean
 * adapters feed it: setUserInfoBean fills nickname, phone and avatar, setBalanceBean fills the
 * balance, and setUserquotaBean computes the limit. Every setter calls notifyPropertyChanged with
 * its own fixed id.
 */
package com.ralratia.mvvm.view;

import android.databinding.Bindable;

import com.ralratia.base.BaseView;
import com.ralratia.http.bean.BalanceBean;
import com.ralratia.http.bean.UserInfoBean;
import com.ralratia.http.bean.UserquotaBean;

public class MineView extends BaseView {
    private String nickName = "点击登录";
    private String phone = "登录体验更多功能";
    private String balance = "0.0";
    private String limitMoney = "";
    private String bankSetting = "未设置";
    private String logoUrl;


    @Bindable
    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
        notifyPropertyChanged(50);
    }

    public void setBalanceBean(BalanceBean balanceBean) {
        // The balance is turned into text by string concatenation, so a numeric 12.5 becomes
        // "12.5". A null bean throws NullPointerException.
        setBalance(balanceBean.getBalance() + "");
    }

    @Bindable
    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
        notifyPropertyChanged(9);
    }

    @Bindable
    public String getLimitMoney() {
        return limitMoney;
    }

    public void setLimitMoney(String limitMoney) {
        this.limitMoney = limitMoney;
        notifyPropertyChanged(49);

    }

    public void setUserquotaBean(UserquotaBean userquotaBean) {
        // The limit is the sum of the temporary and base quotas scaled by risk. For example, temp
        // 1000, base 4000 and risk 0.5 give 2500.0, which is stored as the text "2500.0".
        float quota = (userquotaBean.getTempQuota() + userquotaBean.getBaseQuota()) * userquotaBean.getRisk();
        setLimitMoney(quota + "");
    }

    @Bindable
    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
        notifyPropertyChanged(58);
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(65);
    }


    public void setUserInfoBean(UserInfoBean bean) {
        setNickName(bean.getNickname());
        setPhone(bean.getMobile());
        setLogoUrl(bean.getAvatar());
    }

    @Bindable
    public String getBankSetting() {
        return bankSetting;
    }

    public void setBankSetting(String bankSetting) {
        this.bankSetting = bankSetting;
        notifyPropertyChanged(13);
    }

}
