/*
 * Changes the login password through LoginRegisterModel.signPassword, with a loading indicator
 * around the request. The result or error is passed to requestSuccess or requestFail under the tag
 * "signPassword".
 */
package com.ralratia.mvvm.viewmodel;

import android.content.Context;

import com.ralratia.base.BaseViewModel;
import com.ralratia.http.bean.SignPasswordBean;
import com.ralratia.mvvm.model.LoginRegisterModel;
import com.ralratia.mvvm.view.ModifyPasswordView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ModifyPasswodViewModel extends BaseViewModel<ModifyPasswordView> {
    public ModifyPasswodViewModel(Context context){
        super(context);
    }

    public void signPassword(String oldPwd,String newPwd){
        LoginRegisterModel model = new LoginRegisterModel(mContext);
        // showLoading runs before the subscribe call, and both consumers call dismissLoading
        // before reporting. The indicator is therefore cleared whichever way the request ends, and
        // before the receiver reacts.
        showLoading();
        Disposable subscribe = model.signPassword(oldPwd, newPwd).subscribe(new Consumer<SignPasswordBean>() {
            @Override
            public void accept(SignPasswordBean signPasswordBean) throws Exception {
                dismissLoading();
                requestSuccess(signPasswordBean,"signPassword");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissLoading();
                requestFail(throwable,"signPassword");
            }
        });
        addSubscribe(subscribe);
    }
}
