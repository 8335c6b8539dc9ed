/*
 * Requests the user's quota through MineModel and passes the bean to the base class tagged
 * "userquota"; a failure is shown only as a toast of the throwable's message.
 */
package com.ralratia.mvvm.viewmodel;

import android.content.Context;

import com.ralratia.base.BaseViewModel;
import com.ralratia.http.bean.UserquotaBean;
import com.ralratia.mvvm.model.MineModel;
import com.ralratia.mvvm.view.PolicyLimitView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class PolicyLimitViewModel extends BaseViewModel<PolicyLimitView> {

    public PolicyLimitViewModel(Context context) {
        super(context);
    }


    /**
     * 用户额度
     */
    public void userquota() {
        MineModel mineModel = new MineModel(mContext);
        Disposable disposable = mineModel.userquota().subscribe(new Consumer<UserquotaBean>() {
            @Override
            public void accept(UserquotaBean userquotaBeans) throws Exception {
                requestSuccess(userquotaBeans, "userquota");
            }
        }, new Consumer<Throwable>() {

            @Override
            public void accept(Throwable throwable) throws Exception {
                showToast(throwable.getMessage());
            }


        });
        // Registering the Disposable with the base class is the only reference to this request
        // kept after the method returns.
        addSubscribe(disposable);
    }
}
