/*
 * Creates Retrofit instances over a given base address and OkHttp client, both decoding JSON
 * through Gson; only buildRx adds the RxJava2 call adapter.
 */
package com.ralratia.http.retrofit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit instances: JSON through Gson, and with buildRx the Flowable calls of
 * ApiService.
 */
public class HttpServiceManager {

    /**
     * Without a call adapter, service interfaces built from this instance must return Retrofit
     * Call types.
     */
    public Retrofit build(String baseUrl, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * The RxJava2 adapter lets service methods return Flowable and other RxJava2 types; the base
     * address must end in a slash, or Retrofit's builder rejects it.
     */
    public Retrofit buildRx(String baseUrl, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
