/*
 * Supports the option screen with two OptionModel requests: loading period views and an inquiry.
 * periodViews forwards its list under "periodViews" and only toasts on error. gotoneInquiry
 * reports both outcomes through requestSuccess and requestFail under "gotoneInquiry", so its
 * receiver handles failures itself.
 */
package com.ralratia.mvvm.viewmodel;

import android.content.Context;

import com.ralratia.base.BaseViewModel;
import com.ralratia.http.bean.InquiryBean;
import com.ralratia.http.bean.PeriodViewsBean;
import com.ralratia.mvvm.model.OptionModel;
import com.ralratia.mvvm.view.OptionView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class OptionViewModel extends BaseViewModel<OptionView> {
    public OptionViewModel(Context context) {
        super(context);
    }

    public void periodViews(){
        OptionModel model = new OptionModel(mContext);
        Disposable subscribe = model.periodViews().subscribe(new Consumer<List<PeriodViewsBean>>() {
            @Override
            public void accept(List<PeriodViewsBean> periodViewsBeans) throws Exception {
                requestSuccess(periodViewsBeans,"periodViews");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Failure only toasts, so the "periodViews" receiver is never told that loading
                // failed.
                showToast(throwable.getMessage());
            }
        });
        addSubscribe(subscribe);
    }
    /**
     * All six strings are passed to OptionModel.gotoneInquiry in the same order, with no checks
     * and no loading indicator. Because every parameter is a String, the compiler cannot catch
     * swapped arguments, so the order must match the model method exactly.
     */
    public void gotoneInquiry(String productCode, String productId, String principal, String symbol, String periodId, String buyWay){
        OptionModel model = new OptionModel(mContext);
        Disposable subscribe = model.gotoneInquiry(productCode, productId, principal, symbol, periodId, buyWay)
                .subscribe(new Consumer<InquiryBean>() {
                    @Override
                    public void accept(InquiryBean inquiryBean) throws Exception {
                        requestSuccess(inquiryBean,"gotoneInquiry");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // No toast here, unlike periodViews; the error is only forwarded.
                        requestFail(throwable,"gotoneInquiry");
                    }
                });
        addSubscribe(subscribe);
    }
}
