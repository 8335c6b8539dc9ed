/*
 * Issues two actions on one policy through PositionModel, tacticsKeep and tacticsWithdrawal, both
 * identified by a productId and productCode pair. Each reports success and failure through
 * requestSuccess and requestFail, tagged with the action name. Neither shows a loading indicator
 * or a toast, so all feedback is left to the receiver.
 */
package com.ralratia.mvvm.viewmodel;

import android.content.Context;

import com.ralratia.base.BaseViewModel;
import com.ralratia.http.bean.TacticsKeepBean;
import com.ralratia.http.bean.TacticsWithdrawalBean;
import com.ralratia.mvvm.model.PositionModel;
import com.ralratia.mvvm.view.PolicyDetailView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class PolicyDetailViewModel extends BaseViewModel<PolicyDetailView> {
    public PolicyDetailViewModel(Context context) {
        super(context);
    }

    /**
     * Each call builds its own PositionModel and subscription. Calling tacticsKeep twice therefore
     * sends two requests, both registered with addSubscribe.
     */
    public void tacticsKeep(String productId, String productCode) {
        PositionModel model = new PositionModel(mContext);
        Disposable subscribe = model.tacticsKeep(productId, productCode).subscribe(new Consumer<TacticsKeepBean>() {
            @Override
            public void accept(TacticsKeepBean tacticsKeepBean) throws Exception {
                requestSuccess(tacticsKeepBean, "tacticsKeep");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                requestFail(throwable, "tacticsKeep");
            }
        });
        addSubscribe(subscribe);
    }

    /**
     * price is passed on as a String exactly as given; no parsing or format check happens here.
     */
    public void tacticsWithdrawal(String productId, String productCode, String price) {
        PositionModel model = new PositionModel(mContext);
        Disposable subscribe = model.tacticsWithdrawal(productId, productCode, price)
                .subscribe(new Consumer<TacticsWithdrawalBean>() {
                    @Override
                    public void accept(TacticsWithdrawalBean tacticsWithdrawalBean) throws Exception {
                        requestSuccess(tacticsWithdrawalBean, "tacticsWithdrawal");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The failure goes out under "tacticsWithdrawal", distinct from the
                        // "tacticsKeep" tag, so one receiver can tell which action failed.
                        requestFail(throwable, "tacticsWithdrawal");
                    }
                });
        addSubscribe(subscribe);
    }
}
