/*
 * Fetches one page of payment records through MineModel and hands the result to the base class
 * under the tag paymentSearch, so the view can tell it apart from other responses. Errors only
 * produce a toast with the throwable's message, and no loading indicator is shown for this
 * request.
 */
package com.ralratia.mvvm.viewmodel;

import android.content.Context;

import com.ralratia.base.BaseViewModel;
import com.ralratia.http.bean.PaymentSearchBean;
import com.ralratia.mvvm.model.MineModel;
import com.ralratia.mvvm.view.BalancePayView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class BalancePayViewModel extends BaseViewModel<BalancePayView> {

    public BalancePayViewModel(Context context) {
        super(context);
    }
    /**
     * page is forwarded unchanged, and a new MineModel is built on each call.
     */
    public void paymentSearch( int page) {
        MineModel mineModel = new MineModel(mContext);
        Disposable disposable   = mineModel.paymentSearch(page).subscribe(new Consumer<PaymentSearchBean>() {
            @Override
            public void accept(PaymentSearchBean bean) throws Exception {
                requestSuccess(bean,"paymentSearch");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                showToast(throwable.getMessage());
            }
        });
        // addSubscribe hands the Disposable to the base class, and that is the only place this
        // subscription is kept.
        addSubscribe(disposable);
    }
}
