/*
 * Builds three position-related requests and returns each as a Flowable from
 * RetrofitUtils.enqueue. Each one uses a RequestParams keyed by its operation name and the number
 * 1088. The list request is paged, while the other two act on a single product identified by
 * productId and productCode.
 */
package com.ralratia.mvvm.model;

import android.content.Context;

import com.ralratia.base.BaseModel;
import com.ralratia.http.bean.ProductTacticsViewsBean;
import com.ralratia.http.bean.TacticsKeepBean;
import com.ralratia.http.bean.TacticsWithdrawalBean;
import com.ralratia.http.request.RequestParams;
import com.ralratia.http.retrofit.RetrofitUtils;

import io.reactivex.Flowable;

public class PositionModel extends BaseModel {

    public static int POSITION_UNFINISH = 0;
    public static int POSITION_FINISH = 1;

    public PositionModel(Context context) {
        super(context);
    }

    /**
     * 持仓列表
     */
    public Flowable<ProductTacticsViewsBean> productTacticsViews(int page, String createDate, String endDate,
                                                                 int status) {
        RequestParams params = new RequestParams(mContext, "productTacticsViews", 1088);
        // The page number goes out as given, while the page size is fixed at twenty rows and sent
        // as a string.
        params.put("currentPage", page);
        params.put("pageSize", "20");
        params.put("createDate", createDate);
        params.put("endDate", endDate);
        // status goes out as an int beside the two date strings, which are sent unchanged.
        params.put("status", status);
        RetrofitUtils<ProductTacticsViewsBean> retrofit = new RetrofitUtils<>();
        return retrofit.enqueue(params);
    }

    public Flowable<TacticsKeepBean> tacticsKeep(String productId, String productCode) {
        RequestParams params = new RequestParams(mContext, "tacticsKeep", 1088);
        params.put("productId", productId);
        params.put("productCode", productCode);
        RetrofitUtils<TacticsKeepBean> retrofit = new RetrofitUtils<>();
        return retrofit.enqueue(params);
    }

    public Flowable<TacticsWithdrawalBean> tacticsWithdrawal(String productId, String productCode, String price) {
        RequestParams params = new RequestParams(mContext, "tacticsWithdrawal", 1088);
        params.put("productId", productId);
        params.put("productCode", productCode);
        params.put("price", price);
        // category is always 1 for this call; callers cannot choose it.
        params.put("category", 1);
        RetrofitUtils<TacticsWithdrawalBean> retrofit = new RetrofitUtils<>();
        return retrofit.enqueue(params);
    }
}
