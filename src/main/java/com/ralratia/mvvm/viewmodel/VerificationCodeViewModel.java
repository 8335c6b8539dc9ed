/*
 * Sends and checks SMS verification codes through LoginRegisterModel and reports the results to
 * the bound view. Each method shows a loading indicator and then subscribes. Both the success and
 * the error consumer dismiss the indicator before forwarding the result, so it closes however the
 * request ends. The Disposable goes to addSubscribe.
 */
package com.ralratia.mvvm.viewmodel;

import android.content.Context;

import com.ralratia.base.BaseViewModel;
import com.ralratia.http.response.CheckCodeResponse;
import com.ralratia.http.response.SendCodeResponse;
import com.ralratia.mvvm.model.LoginRegisterModel;
import com.ralratia.mvvm.view.VerificationCodeView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class VerificationCodeViewModel extends BaseViewModel<VerificationCodeView> {
    public VerificationCodeViewModel(Context context) {
        super(context);
    }


    public void sendCode(String phone, String type) {
        LoginRegisterModel mainModel = new LoginRegisterModel(mContext);
        // Shown before subscribing, because the consumers below each call dismissLoading first;
        // the indicator is therefore closed before the view reacts to the result.
        showLoading();
        Disposable disposable = mainModel.sendCode(phone, type).subscribe(new Consumer<SendCodeResponse>() {
                    @Override
                    public void accept(SendCodeResponse result) throws Exception {
                        dismissLoading();
                        requestSuccess(result, "sendCode");
                    }
                }
                , new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        requestFail(throwable, "sendCode");
                    }
                }
        );
        addSubscribe(disposable);
    }


    public void checkCode(String mobile, String code, String type) {
        LoginRegisterModel mainModel = new LoginRegisterModel(mContext);
        showLoading();
        Disposable disposable = mainModel.checkCode( mobile,type, code).subscribe(new Consumer<CheckCodeResponse>() {
                    @Override
                    public void accept(CheckCodeResponse result) throws Exception {
                        dismissLoading();
                        requestSuccess(result, "checkCode");
                    }
                }
                , new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        // Failures here carry the tag "gotoneSmsVerify", not "checkCode", so a
                        // view that matches on tags must handle that string to see this request's
                        // errors.
                        requestFail(throwable, "gotoneSmsVerify");
                    }
                }
        );
        addSubscribe(disposable);
    }
}
