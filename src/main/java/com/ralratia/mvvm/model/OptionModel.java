/*
 * Wraps two backend calls as RxJava Flowables. Each method builds a RequestParams from the model's
 * context, an operation name and the number 1088, adds its arguments as named fields, and passes
 * it to a fresh RetrofitUtils whose enqueue returns the Flowable. No state is kept between calls,
 * so the methods can be called in any order.
 */
package com.ralratia.mvvm.model;

import android.content.Context;

import com.ralratia.base.BaseModel;
import com.ralratia.http.bean.InquiryBean;
import com.ralratia.http.bean.PeriodViewsBean;
import com.ralratia.http.request.RequestParams;
import com.ralratia.http.retrofit.RetrofitUtils;

import io.reactivex.Flowable;

import java.util.List;

public class OptionModel extends BaseModel {

    public OptionModel(Context context) {
        super(context);
    }

    public Flowable<List<PeriodViewsBean>> periodViews() {
        RequestParams params = new RequestParams(mContext, "periodViews", 1088);
        RetrofitUtils<List<PeriodViewsBean>> retrofit = new RetrofitUtils<>();
        return retrofit.enqueue(params);
    }

    /**
     * 询价
     */
    public Flowable<InquiryBean> gotoneInquiry(String productCode, String productId, String principal, String symbol,
                                               String periodId, String buyWay) {
        // All six arguments are sent as strings exactly as given; nothing here checks or converts
        // them.
        RequestParams params = new RequestParams(mContext, "gotoneInquiry", 1088);
        params.put("productCode", productCode);
        params.put("productId", productId);
        params.put("principal", principal);
        params.put("symbol", symbol);
        params.put("periodId", periodId);
        params.put("buyWay", buyWay);
        RetrofitUtils<InquiryBean> retrofit = new RetrofitUtils<>();
        return retrofit.enqueue(params);
    }
}
