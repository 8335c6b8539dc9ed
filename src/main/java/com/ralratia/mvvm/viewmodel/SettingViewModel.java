/*
 * Asks MineModel whether a transaction password has been set. A failure is reported to the base
 * class through requestFail tagged "paypasswordExist", and the Disposable is registered with the
 * base class.
 */
package com.ralratia.mvvm.viewmodel;

import android.content.Context;

import com.ralratia.base.BaseViewModel;
import com.ralratia.http.bean.PaypasswordExistBean;
import com.ralratia.mvvm.model.MineModel;
import com.ralratia.mvvm.view.SettingView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class SettingViewModel extends BaseViewModel<SettingView> {

    public SettingViewModel(Context context) {
        super(context);
    }


    /**
     * 查询是否设置过交易密码
     */
    public void paypasswordExist() {
        MineModel mineModel = new MineModel(mContext);
        Disposable disposable = mineModel.paypasswordExist().subscribe(new Consumer<PaypasswordExistBean>() {
            @Override
            public void accept(PaypasswordExistBean paypasswordExistBeans) throws Exception {
            }
        }, new Consumer<Throwable>() {

            @Override
            public void accept(Throwable throwable) throws Exception {
                requestFail(throwable, "paypasswordExist");
            }


        });
        addSubscribe(disposable);
    }
}
