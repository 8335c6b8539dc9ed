/*
 * Fetches one page of strategy execution records through PositionModel and passes the result to
 * the base class under the tag "productTacticsViews". A failure only produces a toast of the
 * throwable's message. A new model is built on each call, so calls share nothing except the
 * subscription list kept by the base class.
 */
package com.ralratia.mvvm.viewmodel;

import android.content.Context;

import com.ralratia.base.BaseViewModel;
import com.ralratia.http.bean.ProductTacticsViewsBean;
import com.ralratia.mvvm.model.PositionModel;
import com.ralratia.mvvm.view.PolicyExecuteView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class PolicyExecuteViewModel extends BaseViewModel<PolicyExecuteView> {

    public PolicyExecuteViewModel(Context context) {
        super(context);
    }

    /**
     * 查询策略执行记录
     */
    public void productTacticsViews(int page, String createDate, String endDate, int status) {
        PositionModel positionModel = new PositionModel(mContext);
        // The four filter arguments go to the model unchanged and in the same order; page, dates
        // and status are not checked here.
        Disposable disposable = positionModel.productTacticsViews(page, createDate, endDate, status).subscribe(new Consumer<ProductTacticsViewsBean>() {
            @Override
            public void accept(ProductTacticsViewsBean productTacticsViewsBeans) throws Exception {
                requestSuccess(productTacticsViewsBeans, "productTacticsViews");
            }
        }, new Consumer<Throwable>() {

            @Override
            public void accept(Throwable throwable) throws Exception {
                showToast(throwable.getMessage());
            }


        });
        addSubscribe(disposable);
    }
}
