package com.ralratia.http.retrofit;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The HTTP clients: the headers come with each call (RequestParams), so these only set timeouts.
 */
public class OkHttpManager {
    private static final int TIMEOUT_SECONDS = 15;

    public OkHttpClient getClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
    }

    /**
     * For /sign/open; the same settings.
     */
    public OkHttpClient getClientSignOpen() {
        return getClient();
    }
}
