/*
 * Requests candlestick history for one symbol as a Flowable list, with the bar interval chosen by
 * one of the string constants declared here. Each call sends count 600, start 0 and an end set to
 * the current time in seconds.
 */
package com.ralratia.mvvm.model;

import android.content.Context;

import com.ralratia.base.BaseModel;
import com.ralratia.http.bean.QuoteHistoryBean;
import com.ralratia.http.request.RequestParams;
import com.ralratia.http.retrofit.RetrofitUtils;

import io.reactivex.Flowable;

import java.util.List;

public class QuoteHistoryModel extends BaseModel {

    public final static String minute_1 = "ONE_MIN_KLINE";
    public final static String minute_5 = "FIVE_MIN_KLINE";
    public final static String minute_15 = "FIFTEEN_MIN_KLINE";
    public final static String minute_30 = "THIRTY_MIN_KLINE";
    /**
     * minute_60 and hour_1 hold the same string, as do minute_120 and hour_2, so either name
     * selects the same interval.
     */
    public final static String minute_60 = "ONE_HOUR_KLINE";
    public final static String minute_120 = "TWO_HOUR_KLINE";
    public final static String hour_1 = "ONE_HOUR_KLINE";
    public final static String hour_2 = "TWO_HOUR_KLINE";
    public final static String day = "DAY_KLINE";
    public final static String week = "WEEK_KLINE";
    public final static String month = "MONTH_KLINE";

    public QuoteHistoryModel(Context context) {
        super(context);
    }

    public Flowable<List<QuoteHistoryBean>> quoteHistory(String klineType, String stockCode) {
        RequestParams params = new RequestParams(mContext, "quoteHistory", 1091);
        params.put("klineType", klineType);
        params.put("symbol", stockCode);
        params.put("start", 0);
        // Seconds since the epoch, zero-padded to ten digits: 123456789 becomes 0123456789.
        params.put("end", String.format("%010d", (System.currentTimeMillis() / 1000)));
        params.put("count", 600);
        RetrofitUtils<List<QuoteHistoryBean>> retrofit = new RetrofitUtils<>();
        return retrofit.enqueue(params);
    }
}
