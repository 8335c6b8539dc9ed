/*
 * Requests a verification code for a phone number and type through LoginRegisterModel, with a
 * loading indicator shown while it runs. Success and failure both go to the base class under the
 * same "sendCode" tag. The class is typed to ForgetPasswordView.
 */
package com.ralratia.mvvm.viewmodel;

import android.content.Context;

import com.ralratia.base.BaseViewModel;
import com.ralratia.http.response.SendCodeResponse;
import com.ralratia.mvvm.model.LoginRegisterModel;
import com.ralratia.mvvm.view.ForgetPasswordView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

//注册ViewModel
public class RegisterViewModel extends BaseViewModel<ForgetPasswordView> {

    public RegisterViewModel(Context context) {
        super(context);
    }

    /**
     * 发送验证码
     *
     * @param phone 手机号
     * @param type  验证码类型
     */
    public void sendCode(String phone, String type) {
        LoginRegisterModel mainModel = new LoginRegisterModel(mContext);
        showLoading();
        Disposable disposable = mainModel.sendCode(phone, type).subscribe(new Consumer<SendCodeResponse>() {
            @Override
            public void accept(SendCodeResponse result) throws Exception {
                // In both consumers the indicator is dismissed before the outcome is reported.
                dismissLoading();
                requestSuccess(result, "sendCode");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissLoading();
                requestFail(throwable, "sendCode");
            }
        });
        addSubscribe(disposable);
    }
}
