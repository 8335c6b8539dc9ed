/*
 * Sends a payment amount through MineModel while a loading indicator is shown. The PaymentBean
 * goes to the base class tagged "paymentDespoit", and a failure becomes a toast of the error
 * message.
 */
package com.ralratia.mvvm.viewmodel;

import android.content.Context;

import com.ralratia.base.BaseViewModel;
import com.ralratia.http.bean.PaymentBean;
import com.ralratia.mvvm.model.MineModel;
import com.ralratia.mvvm.view.RechargeView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class RechargeViewModel extends BaseViewModel<RechargeView> {

    public RechargeViewModel(Context context) {
        super(context);
    }

    /**
     * 支付金额
     *
     * @param money 金额
     */
    public void paymentMoney(String money) {
        MineModel mineModel = new MineModel(mContext);
        // Loading starts before subscribing and is dismissed in both the success and the error
        // consumer, so the indicator clears whichever way the request ends.
        showLoading();
        Disposable disposable = mineModel.paymentMoney(money).subscribe(new Consumer<PaymentBean>() {
            @Override
            public void accept(PaymentBean paymentBeans) throws Exception {
                // On success the result is passed on before the indicator is dismissed.
                requestSuccess(paymentBeans, "paymentDespoit");
                dismissLoading();
            }
        }, new Consumer<Throwable>() {

            @Override
            public void accept(Throwable throwable) throws Exception {
                showToast(throwable.getMessage());
                dismissLoading();
            }
        });
        addSubscribe(disposable);
    }

}
