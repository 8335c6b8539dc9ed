/*
 * Asks LoginRegisterModel.sendCode to send a code for the given phone, passing the caller's type
 * string through unchanged. A loading indicator covers the request and is dismissed in both
 * consumers. The result or error then goes to requestSuccess or requestFail under the tag
 * "sendCode".
 */
package com.ralratia.mvvm.viewmodel;

import android.content.Context;

import com.ralratia.base.BaseViewModel;
import com.ralratia.http.response.SendCodeResponse;
import com.ralratia.mvvm.model.LoginRegisterModel;
import com.ralratia.mvvm.view.PhoneView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class PhoneViewModel extends BaseViewModel<PhoneView> {
    public PhoneViewModel(Context context) {
        super(context);
    }


    public void sendCode(String phone, String type) {
        LoginRegisterModel mainModel = new LoginRegisterModel(mContext);
        // Shown after the model is built but before subscribing, so the indicator stays visible
        // for the whole request.
        showLoading();
        Disposable subscribe = mainModel.sendCode(phone, type).subscribe(new Consumer<SendCodeResponse>() {
            @Override
            public void accept(SendCodeResponse result) throws Exception {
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
        addSubscribe(subscribe);

    }


}
