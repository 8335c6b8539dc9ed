/*
 * Fetches one page of tactics views for the policy list, with a loading indicator shown for the
 * duration of the request. Success is forwarded under the tag "productTacticsViews". Failure
 * dismisses the indicator and toasts the message without calling requestFail.
 */
package com.ralratia.mvvm.viewmodel;

import android.content.Context;

import com.ralratia.base.BaseViewModel;
import com.ralratia.http.bean.ProductTacticsViewsBean;
import com.ralratia.mvvm.model.PositionModel;
import com.ralratia.mvvm.view.MyPolicyView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class MyPolicyViewModel extends BaseViewModel<MyPolicyView> {
    public MyPolicyViewModel(Context context) {
        super(context);
    }

    public void productTacticsViews(int page){
        PositionModel model = new PositionModel(mContext);
        showLoading();
        // The page number passes through unchanged. The two middle arguments are fixed empty
        // strings and the last is the PositionModel.POSITION_FINISH constant, so callers can vary
        // only the page.
        Disposable subscribe = model.productTacticsViews(page, "", "", PositionModel.POSITION_FINISH)
                .subscribe(new Consumer<ProductTacticsViewsBean>() {
                    @Override
                    public void accept(ProductTacticsViewsBean productTacticsViewsBean) throws Exception {
                        dismissLoading();
                        requestSuccess(productTacticsViewsBean,"productTacticsViews");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        showToast(throwable.getMessage());
                    }
                });
        addSubscribe(subscribe);
    }
}
