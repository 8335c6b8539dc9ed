/*
 * Sends a single signOpen request with no extra fields, built from the context and the number
 * 1088, and returns the RetrofitUtils Flowable typed as a String.
 */
package com.ralratia.mvvm.model;

import android.content.Context;

import com.ralratia.base.BaseModel;
import com.ralratia.http.request.RequestParams;
import com.ralratia.http.retrofit.RetrofitUtils;

import io.reactivex.Flowable;

public class SignOpenModel extends BaseModel {

    public SignOpenModel(Context context) {
        super(context);
    }

    public Flowable<String> signOpen() {
        RequestParams params = new RequestParams(mContext, "signOpen", 1088);
        RetrofitUtils<String> retrofit = new RetrofitUtils<>();
        return retrofit.enqueue(params);
    }
}
