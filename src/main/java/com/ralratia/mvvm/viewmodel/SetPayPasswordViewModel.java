/*
 * Sets the payment password through MineModel and passes the PaypasswordSetBean to the base class
 * tagged "paypasswordSet". A failure goes through requestFail under the same tag rather than as a
 * toast. No loading indicator is shown.
 */
package com.ralratia.mvvm.viewmodel;

import android.content.Context;

import com.ralratia.base.BaseViewModel;
import com.ralratia.http.bean.PaypasswordSetBean;
import com.ralratia.mvvm.model.MineModel;
import com.ralratia.mvvm.view.SetPayPasswordView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class SetPayPasswordViewModel extends BaseViewModel<SetPayPasswordView> {

    public SetPayPasswordViewModel(Context context) {
        super(context);
    }

    /**
     * 设置支付密码
     *
     * @param password 支付密码
     */
    public void paypasswordSet(String password) {
        MineModel mineModel = new MineModel(mContext);
        // The password string goes to the model unchanged; any format rule is left to the model.
        Disposable disposable = mineModel.paypasswordSet(password).subscribe(new Consumer<PaypasswordSetBean>() {
            @Override
            public void accept(PaypasswordSetBean paypasswordSetBeans) throws Exception {
                requestSuccess(paypasswordSetBeans, "paypasswordSet");
            }
        }, new Consumer<Throwable>() {

            @Override
            public void accept(Throwable throwable) throws Exception {
                requestFail(throwable, "paypasswordSet");
            }
        });
        addSubscribe(disposable);
    }

}
