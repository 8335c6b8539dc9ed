/*
 * Builds the market-screen requests: sector lists, symbols in a sector, search, watchlist
 * recommendations, adding and deleting watchlist items, quote history, trade details, live quotes
 * and product applications. Most calls share the REN value 1089 as the third RequestParams
 * argument; quoteHome uses 1091, and productScaleViews and tactics use 1088. Each method fills its
 * fields and returns the Flowable of a freshly created RetrofitUtils. The exception is quoteNow,
 * which calls ApiService on NetManager.retrofit_REN directly and applies the network check,
 * scheduling and unwrapping itself.
 */
package com.ralratia.mvvm.model;

import android.content.Context;

import com.ralratia.base.BaseModel;
import com.ralratia.http.bean.FreeChoiceBean;
import com.ralratia.http.bean.HotSearchBean;
import com.ralratia.http.bean.PlateListBean;
import com.ralratia.http.bean.QuoteDetailBean;
import com.ralratia.http.bean.QuoteHistoryBean;
import com.ralratia.http.bean.QuoteVOBean;
import com.ralratia.http.bean.SearchBean;
import com.ralratia.http.bean.StockBean;
import com.ralratia.http.bean.StrategySizeBean;
import com.ralratia.http.bean.SymbolMyAddBean;
import com.ralratia.http.bean.SymbolMyDelBean;
import com.ralratia.http.bean.TacticsBean;
import com.ralratia.http.helper.RxNetWorkHelper;
import com.ralratia.http.helper.SchedulersDataHelper;
import com.ralratia.http.request.RequestParams;
import com.ralratia.http.response.ResponseJson;
import com.ralratia.http.retrofit.NetManager;
import com.ralratia.http.retrofit.RetrofitUtils;
import com.ralratia.http.service.ApiService;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 *
 * 市场
 */

public class MarketModel extends BaseModel {

    /**
     * Shared third RequestParams argument for most market calls; changing it changes all of them
     * at once, but not quoteHome, productScaleViews or tactics, which pass their own literals.
     */
    private final int REN = 1089;

    public MarketModel(Context context) {
        super(context);
    }

    /**
     * 板块列表
     */
    public Flowable<List<PlateListBean>> plateList(){
        // Takes no arguments; only the method name and REN go into the request.
        RequestParams mRequestParams = new RequestParams(mContext,"plateList",REN);
        RetrofitUtils<List<PlateListBean>> retrofitUtils = new RetrofitUtils<>();
        return retrofitUtils.enqueue(mRequestParams);
    }
    
    /**
     * 板块内商品列表
     */
    public Flowable<List<StockBean>> symbolPlate(String plateCode){
        RequestParams mRequestParams = new RequestParams(mContext,"symbolPlate",REN);
        mRequestParams.put("plateCode",plateCode);
        RetrofitUtils<List<StockBean>> retrofitUtils = new RetrofitUtils<>();
        return retrofitUtils.enqueue(mRequestParams);
    }

    /**
      * 根据关键词搜索商品
      */
    public Flowable<List<SearchBean>> symbolSearch(String field){
        RequestParams mRequestParams = new RequestParams(mContext,"symbolSearch",REN);
        // field carries the search keyword as given; nothing here trims it or checks that it is
        // non-empty.
        mRequestParams.put("field",field);
        RetrofitUtils<List<SearchBean>> retrofitUtils = new RetrofitUtils<>();
        return retrofitUtils.enqueue(mRequestParams);
    }

    /**
    * 自选列表推荐
    */
    public Flowable<List<FreeChoiceBean>> symbolRecommend(){
        RequestParams mRequestParams = new RequestParams(mContext,"symbolRecommend",REN);
        RetrofitUtils<List<FreeChoiceBean>> retrofitUtils = new RetrofitUtils<>();
        return retrofitUtils.enqueue(mRequestParams);
    }

    /**
    *热门搜索接口
    */
    public Flowable<List<HotSearchBean>> symbolHot(){
        RequestParams mRequestParams = new RequestParams(mContext,"symbolHot",REN);
        RetrofitUtils<List<HotSearchBean>> retrofitUtils = new RetrofitUtils<>();
        return retrofitUtils.enqueue(mRequestParams);
    }

    /**
     * 查询行情首页
     */
    public Flowable<List<StockBean>> quoteHome(){
        // The only call here that passes 1091.
        RequestParams mRequestParams = new RequestParams(mContext,"quoteHome",1091);
        RetrofitUtils<List<StockBean>> retrofitUtils = new RetrofitUtils<>();
        return retrofitUtils.enqueue(mRequestParams);
    }

    /**
     * 首页自选板块
     */
    public Flowable<List<StockBean>> symbolMy(){
        RequestParams mRequestParams = new RequestParams(mContext,"symbolMy",REN);
        RetrofitUtils<List<StockBean>> retrofitUtils = new RetrofitUtils<>();
        return retrofitUtils.enqueue(mRequestParams);
    }

    /**
     * 自选排序端口
     */
    public Flowable<List<SymbolMyAddBean>> symbolMyAdd(String[] productIds){
        RequestParams mRequestParams = new RequestParams(mContext,"symbolMyAdd",REN);
        // The whole String[] is put as a single value under productIds.
        mRequestParams.put("productIds",productIds);
        RetrofitUtils<List<SymbolMyAddBean>> retrofitUtils = new RetrofitUtils<>();
        return retrofitUtils.enqueue(mRequestParams);
    }

    /**
    *删除自选接口
    */
    public Flowable<List<SymbolMyDelBean>> symbolMyDel(String[] productIds){
        RequestParams mRequestParams = new RequestParams(mContext,"symbolMyDel",REN);
        // Same productIds array form as symbolMyAdd, sent to symbolMyDel.
        mRequestParams.put("productIds",productIds);
        RetrofitUtils<List<SymbolMyDelBean>> retrofitUtils = new RetrofitUtils<>();
        return retrofitUtils.enqueue(mRequestParams);
    }

    /**
    *查询规模种类接口
    */
    public Flowable<List<StrategySizeBean>> productScaleViews( int scaleType){
        RequestParams mRequestParams = new RequestParams(mContext,"productScaleViews",1088);
        // scaleType is passed straight through as an int; no range is checked here.
        mRequestParams.put("scaleType",scaleType);
        RetrofitUtils<List<StrategySizeBean>> retrofitUtils = new RetrofitUtils<>();
        return retrofitUtils.enqueue(mRequestParams);
    }

    /**
    *申请产品接口
    */
    public Flowable<TacticsBean> tactics(String stockProductId, String stockProductCode, String scaleId,
                                         int tacticsType, String stopEarnings, String stopLose, String serviceCharge,
                                         String provision, String quantity, int category,
                                         String price){
        RequestParams mRequestParams = new RequestParams(mContext,"tactics",1088);
        // productCode is a fixed value not taken from any argument; the other eleven arguments are
        // copied in as given, with tacticsType and category kept as ints and the rest as strings.
        mRequestParams.put("productCode","8001");
        mRequestParams.put("stockProductId",stockProductId);
        mRequestParams.put("stockProductCode",stockProductCode);
        mRequestParams.put("scaleId",scaleId);
        mRequestParams.put("tacticsType",tacticsType);
        mRequestParams.put("stopEarnings",stopEarnings);
        mRequestParams.put("stopLose",stopLose);
        mRequestParams.put("serviceCharge",serviceCharge);
        mRequestParams.put("provision",provision);
        mRequestParams.put("quantity",quantity);
        mRequestParams.put("category",category);
        mRequestParams.put("price",price);
        RetrofitUtils<TacticsBean> retrofitUtils = new RetrofitUtils<>();
        return retrofitUtils.enqueue(mRequestParams);
    }

    /**
    * 开盘时间接口
    */
    public Flowable<List<QuoteHistoryBean>> quoteTime(String symbol){
        RequestParams mRequestParams = new RequestParams(mContext,"quoteTime",REN);
        mRequestParams.put("symbol",symbol);
        RetrofitUtils<List<QuoteHistoryBean>> retrofitUtils = new RetrofitUtils<>();
        return retrofitUtils.enqueue(mRequestParams);
    }

    /**
      * 查询最近交易明细接口
    */
    public Flowable<List<QuoteDetailBean>> quoteDetail(String symbol){
        RequestParams mRequestParams = new RequestParams(mContext,"quoteDetail",REN);
        mRequestParams.put("symbol",symbol);
        // The time field is always included with an empty value; symbol is the only caller input.
        mRequestParams.put("time","");
        RetrofitUtils<List<QuoteDetailBean>> retrofitUtils = new RetrofitUtils<>();
        return retrofitUtils.enqueue(mRequestParams);
    }

    /**
     * 查询实时报价接口
     */

     public Flowable<List<QuoteVOBean>> quoteNow(String symbol) {
        RequestParams requestParams = new RequestParams(mContext, "quoteNow", REN);
        // The single symbol is wrapped in a one-element array because quoteNow on ApiService takes
        // an array of products.
        String[] moreProducts = new String[1];
        moreProducts[0] = symbol;
        // Uses NetManager.retrofit_REN, a separate instance from the NetManager.retrofit that
        // MainModel.signVersion uses, and passes only the header map of requestParams along with
        // the array.
        ApiService service = NetManager.retrofit_REN.create(ApiService.class);
         Flowable<ResponseJson<List<QuoteVOBean>>> observable = service.quoteNow(requestParams.getHeaderMap(), moreProducts);
        // Same chain as MainModel.signVersion: network check, io-thread request, main-thread
        // delivery, then handleResult unwraps ResponseJson into the List<QuoteVOBean>.
        return observable.compose(RxNetWorkHelper.<ResponseJson<List<QuoteVOBean>>>isNetWork())
                .subscribeOn(Schedulers.io()) //指定请求所在的线程
                .observeOn(AndroidSchedulers.mainThread()) //指定订阅所在的线程
                .compose(SchedulersDataHelper.<List<QuoteVOBean>>handleResult());
    }



}
