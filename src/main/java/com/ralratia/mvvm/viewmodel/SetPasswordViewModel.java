/*
 * Handles two password flows: registering a new account with mobile and password, and resetting a
 * forgotten password for a user name. Both go through LoginRegisterModel with a loading indicator
 * that is dismissed before either outcome is reported. Each flow reports success and failure to
 * the base class under one tag, "register" or "signForgot".
 */
package com.ralratia.mvvm.viewmodel;

import android.content.Context;

import com.ralratia.base.BaseViewModel;
import com.ralratia.bean.UserInfo;
import com.ralratia.http.response.SetPwdResponse;
import com.ralratia.mvvm.model.LoginRegisterModel;
import com.ralratia.mvvm.view.SetPasswordView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

//设置密码ViewModel
public class SetPasswordViewModel extends BaseViewModel<SetPasswordView> {

    public SetPasswordViewModel(Context context) {
        super(context);
    }

    /**
     * 注册
     *
     * @param mobile   手机号
     * @param password 密码
     */
    public void normalRegister(String mobile, String password) {
        LoginRegisterModel mainModel = new LoginRegisterModel(mContext);
        showLoading();
        // A successful registration yields a UserInfo, unlike the reset flow's SetPwdResponse, so
        // the two tags carry different result types.
        Disposable disposable = mainModel.normalRegister(mobile, password).subscribe(new Consumer<UserInfo>() {
            @Override
            public void accept(UserInfo result) throws Exception {
                dismissLoading();
                requestSuccess(result, "register");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissLoading();
                requestFail(throwable, "register");
            }
        });
        addSubscribe(disposable);
    }

    /**
     * 重置密码
     *
     * @param userName userName
     * @param pwd      新密码
     */
    public void setPwd(String userName, String pwd) {
        LoginRegisterModel mainModel = new LoginRegisterModel(mContext);
        showLoading();
        // The user name and the new password go to the model in this order and unchanged; no
        // length or confirmation check on the password happens here.
        Disposable disposable = mainModel.setPwd(userName, pwd).subscribe(new Consumer<SetPwdResponse>() {
            @Override
            public void accept(SetPwdResponse result) throws Exception {
                dismissLoading();
                requestSuccess(result, "signForgot");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissLoading();
                requestFail(throwable, "signForgot");
            }
        });
        addSubscribe(disposable);
    }
}
