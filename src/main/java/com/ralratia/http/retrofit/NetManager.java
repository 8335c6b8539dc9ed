/*
 * Holds the process-wide Retrofit instances, built in a static initializer when the class is first
 * used: one per base URL constant, each with its own OkHttp client from a new OkHttpManager.
 * RetrofitUtils picks among the five buildRx instances by RequestParams.apiType, and
 * RetrofitUploadFile uses retrofit.
 */
package com.ralratia.http.retrofit;

import com.ralratia.constants.Constants;

import retrofit2.Retrofit;

public class NetManager {
    public static Retrofit retrofit_Sign = null;
    public static Retrofit retrofit = null;
    public static Retrofit retrofit_REN = null;
    public static Retrofit retrofit_CHEN = null;
    public static Retrofit retrofit_REN_HISTORY = null;
    public static Retrofit retrofit_FU = null;

    static {
        if (retrofit_Sign == null) {
            // This is the only instance built with build rather than buildRx and with the
            // getClientSignOpen client; the apiType mapping in enqueue never selects it.
            retrofit_Sign = new HttpServiceManager().build(Constants.URL, new OkHttpManager().getClientSignOpen());
        }
        if (retrofit == null) {
            retrofit = new HttpServiceManager().buildRx(Constants.URL, new OkHttpManager().getClient());
        }
        if (retrofit_REN == null) {
            retrofit_REN = new HttpServiceManager().buildRx(Constants.URL_REN, new OkHttpManager().getClient());
        }
        if (retrofit_CHEN == null) {
            retrofit_CHEN = new HttpServiceManager().buildRx(Constants.URL_CHEN, new OkHttpManager().getClient());
        }
        if (retrofit_REN_HISTORY == null) {
            retrofit_REN_HISTORY = new HttpServiceManager().buildRx(Constants.URL_REN_HISTORY, new OkHttpManager().getClient());
        }
        if (retrofit_FU == null) {
            retrofit_FU = new HttpServiceManager().buildRx(Constants.URL_FU, new OkHttpManager().getClient());
        }
    }



}
