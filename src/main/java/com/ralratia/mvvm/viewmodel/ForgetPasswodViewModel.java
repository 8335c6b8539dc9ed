/*
 * Requests a verification code for a phone number through LoginRegisterModel and shows a loading
 * indicator while the request runs. The indicator is dismissed on both paths before the result is
 * passed on. Success is reported under the sendCode tag, and failure goes to requestFail under the
 * same tag.
 */
package com.ralratia.mvvm.viewmodel;

import android.content.Context;

import com.ralratia.base.BaseViewModel;
import com.ralratia.http.response.SendCodeResponse;
import com.ralratia.mvvm.model.LoginRegisterModel;
import com.ralratia.mvvm.view.ForgetPasswordView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ForgetPasswodViewModel extends BaseViewModel<ForgetPasswordView> {

    public ForgetPasswodViewModel(Context context) {
        super(context);
    }
    /**
     * phone and type are forwarded unchanged, and a new model is built per call.
     */
    public void sendCode(String phone, String type) {

        LoginRegisterModel mainModel = new LoginRegisterModel(mContext);
        showLoading();
        Disposable disposable = mainModel.sendCode(phone, type).subscribe(new Consumer<SendCodeResponse>() {
            @Override
            public void accept(SendCodeResponse result) throws Exception {
                dismissLoading();
                requestSuccess(result, "sendCode");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissLoading();
                // Routing the failure through requestFail, rather than a toast, gives the view the
                // throwable together with the sendCode tag.
                requestFail(throwable, "sendCode");
            }
        });
        addSubscribe(disposable);
    }
}
