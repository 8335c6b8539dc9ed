/*
 * Holds the login form state as ObservableField instances: mobile and password text plus
 * visibility values for two clear buttons. The getters hand out the field objects themselves, so
 * observers attached to them see every later set call without notifyPropertyChanged.
 */
package com.ralratia.mvvm.view;

import android.databinding.ObservableField;
import android.view.View;

import com.ralratia.base.BaseView;

public class LoginView extends BaseView{
    private  ObservableField<Integer> clearMobileBtnState=new ObservableField<>();

    private  ObservableField<Integer> clearPwdBtnState=new ObservableField<>();

    //登陆页面的账号
    private ObservableField<String> mobile=new ObservableField<>();

    //登陆页面的密码
    private ObservableField<String> pwd=new ObservableField<>();

    /**
     * Both clear buttons start as View.GONE and stay that way until a setter supplies another
     * visibility value.
     */
    public LoginView() {
        this.clearMobileBtnState.set(View.GONE);
        this.clearPwdBtnState.set(View.GONE);
    }

    public ObservableField<Integer> getClearMobileBtnState() {
        return clearMobileBtnState;
    }

    public void setClearMobileBtnState(int visible) {
        this.clearMobileBtnState.set(visible);
    }

    public ObservableField<Integer> getClearPwdBtnState() {
        return clearPwdBtnState;
    }

    public void setClearPwdBtnState(int visible) {
        this.clearPwdBtnState.set(visible);
    }

    public ObservableField<String> getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile.set(mobile);
    }

    public ObservableField<String> getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd.set(pwd);
    }
}
