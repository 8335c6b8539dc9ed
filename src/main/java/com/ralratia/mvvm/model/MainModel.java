/*
 * Fetches home-screen data: held products, banners, strategy trends, the activity popup and the
 * latest app version. Most methods fill a RequestParams and return RetrofitUtils.enqueue.
 * signVersion instead calls ApiService directly so it can pass a distribution channel as its own
 * argument, then applies the network check, thread switching and result unwrapping itself.
 */
package com.ralratia.mvvm.model;

import android.content.Context;

import com.ralratia.base.BaseModel;
import com.ralratia.constants.AppConstants;
import com.ralratia.http.bean.ActivityBean;
import com.ralratia.http.bean.BannerBean;
import com.ralratia.http.bean.MainBean;
import com.ralratia.http.bean.SignVersionBean;
import com.ralratia.http.bean.StrategyDynamicBean;
import com.ralratia.http.helper.RxNetWorkHelper;
import com.ralratia.http.helper.SchedulersDataHelper;
import com.ralratia.http.request.RequestParams;
import com.ralratia.http.response.ResponseJson;
import com.ralratia.http.retrofit.NetManager;
import com.ralratia.http.retrofit.RetrofitUtils;
import com.ralratia.http.service.ApiService;
import com.ralratia.option.main.MyApplication;
import com.ralratia.utils.Utils;
import com.meituan.android.walle.WalleChannelReader;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 *
 * 首页
 */

public class MainModel extends BaseModel{

    public MainModel(Context context) {
        super(context);
    }

    /**
     * 我的持仓
     */
    public Flowable<List<MainBean>> productQuery(){
        RequestParams requestParams = new RequestParams(mContext,"productQuery");
        RetrofitUtils<List<MainBean>> retrofitUtils = new RetrofitUtils<>();
        return retrofitUtils.enqueue(requestParams);
    }

    /**
     * 获取banner接口
     */
    public Flowable<List<BannerBean>> getBanner(int rigeds){
        RequestParams requestParams = new RequestParams(mContext,"gotoneBannerViews");
        // rigeds is sent unchanged as the position field.
        requestParams.put("position",rigeds);
        RetrofitUtils<List<BannerBean>> retrofitUtils = new RetrofitUtils<>();
        return retrofitUtils.enqueue(requestParams);
    }
    
    /**
     * 获取策略动态接口
     */
    public Flowable<List<StrategyDynamicBean>> getPolicyTrends(){
        RequestParams requestParams = new RequestParams(mContext,"productTrendsViews", 1088);
        RetrofitUtils<List<StrategyDynamicBean>> retrofitUtils = new RetrofitUtils<>();
        return retrofitUtils.enqueue(requestParams);
    }

    /**
     * 活动弹窗接口
     */
    public Flowable<ActivityBean> activity(){
        // Passes 1089, where the other calls here pass 1088 or nothing.
        RequestParams requestParams = new RequestParams(mContext,"activity", 1089);
        RetrofitUtils<ActivityBean> retrofitUtils = new RetrofitUtils<>();
        return retrofitUtils.enqueue(requestParams);
    }


    /**
     *获取最新版本
     */
    public Flowable<SignVersionBean> signVersion() {
        RequestParams requestParams = new RequestParams(mContext,"signVersion", 1088);
        ApiService service = NetManager.retrofit.create(ApiService.class);
        // Fixed default channel, replaced by the channel WalleChannelReader reads for the
        // application only when debug_status equals AppConstants.APP_FORMAT.
        String channel = "huawei";
        if (MyApplication.debug_status == AppConstants.APP_FORMAT) {
            channel = WalleChannelReader.getChannel(MyApplication.application);
        }
        // Must be put before getMap() is read on the next line, or packageName would be left out
        // of the request.
        requestParams.put("packageName", Utils.getPackageName());
        Flowable<ResponseJson<SignVersionBean>> observable = service.signVersion(requestParams.getHeaderMap(),channel, requestParams.getMap());
        // isNetWork runs first, the request runs on the io scheduler and results come back on the
        // main thread, where handleResult turns the ResponseJson wrapper into the bare
        // SignVersionBean the method returns.
        return observable.compose(RxNetWorkHelper.<ResponseJson<SignVersionBean>>isNetWork())
                .subscribeOn(Schedulers.io()) //指定请求所在的线程
                .observeOn(AndroidSchedulers.mainThread()) //指定订阅所在的线程
                .compose(SchedulersDataHelper.<SignVersionBean>handleResult());
    }

}
