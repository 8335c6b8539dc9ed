/*
 * Resets the payment password through MineModel.paypasswordReset, passing the old and new values
 * unchanged, with a loading indicator shown for the duration. Success and failure are reported
 * under the shared tag "paypasswordReset", and no toast is shown here.
 */
package com.ralratia.mvvm.viewmodel;

import android.content.Context;

import com.ralratia.base.BaseViewModel;
import com.ralratia.http.bean.PaypasswordResetBean;
import com.ralratia.mvvm.model.MineModel;
import com.ralratia.mvvm.view.ModifyPayPasswordView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ModifyPayPasswordViewModel extends BaseViewModel<ModifyPayPasswordView> {

    public ModifyPayPasswordViewModel(Context context) {
        super(context);
    }

    public void reset(String oldPwd, String newPwd) {
        MineModel model = new MineModel(mContext);
        // The indicator is shown before subscribing and dismissed first thing in each consumer. An
        // error therefore cannot leave it on screen once the receiver is told.
        showLoading();
        Disposable subscribe = model.paypasswordReset(oldPwd, newPwd).subscribe(new Consumer<PaypasswordResetBean>() {
            @Override
            public void accept(PaypasswordResetBean paypasswordResetBean) throws Exception {
                dismissLoading();
                requestSuccess(paypasswordResetBean, "paypasswordReset");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissLoading();
                requestFail(throwable, "paypasswordReset");
            }
        });
        addSubscribe(subscribe);
    }

}
