/*
 * Fetches one page of WeekBestBean records: greateViews puts the page number as currentPage on a
 * request named greateViews and returns the Flowable that RetrofitUtils.enqueue gives for a
 * List<WeekBestBean>.
 */
package com.ralratia.mvvm.model;

import android.content.Context;

import com.ralratia.base.BaseModel;
import com.ralratia.http.bean.WeekBestBean;
import com.ralratia.http.request.RequestParams;
import com.ralratia.http.retrofit.RetrofitUtils;

import io.reactivex.Flowable;

import java.util.List;

/**
 *
 * 首页获取数据
 */

public class HomeModel extends BaseModel {

    public HomeModel(Context context) {
        super(context);
    }

    public Flowable<List<WeekBestBean>> greateViews(int page) {
        RequestParams requestParams = new RequestParams(mContext,"greateViews",1088);
        requestParams.put("currentPage", page);
        RetrofitUtils<List<WeekBestBean>> retrofitUtils = new RetrofitUtils<>();
        return retrofitUtils.enqueue(requestParams);
    }
}
