/*
 * Carries one request: its body or query parameters, headers filled from PreferencesUtil at
 * construction, the name of the ApiService method to call, and an apiType that
 * RetrofitUtils.enqueue maps to a NetManager Retrofit instance.
 */
package com.ralratia.http.request;

import android.content.Context;
import android.text.TextUtils;

import com.ralratia.data.PreferencesUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 网络请求的参数Map
 */

public class RequestParams {
    private Map<String, Object> map = new HashMap<>();
    private Map<String, Object> headerMap = new HashMap<>();
    private String method = null;
    private Context mContext;
    public int apiType = ApiType.LONG;

    /**
     * Codes 1088 to 1092 select retrofit, retrofit_REN, retrofit_CHEN, retrofit_REN_HISTORY and
     * retrofit_FU in enqueue; any other value selects none.
     */
    public class ApiType {
        public final static int LONG = 1088;
        public final static int REN = LONG + 1;
        public final static int CHEN = LONG + 2;
        public final static int REN_HISTORY = LONG + 3;
        public final static int FU = LONG + 4;
    }

    public RequestParams(Context context, String method) {
        this.method = method;
        mContext = context;

        // Headers are read once here, so a token stored later is not seen unless setToken is
        // called; a null token becomes empty, since Retrofit's @HeaderMap rejects null values.
        headerMap.put("Authentication", PreferencesUtil.getInstance().getToken() == null ? "" : PreferencesUtil.getInstance().getToken());
        headerMap.put("Device", PreferencesUtil.getInstance().getDeviceId());
        headerMap.put("OS", "0");
        headerMap.put("AppVersion", PreferencesUtil.getInstance().getAppVersion());
        headerMap.put("OSVersion", PreferencesUtil.getInstance().getOSVersion());
    }


    /**
     * A null or empty token is ignored, which keeps the value set by the constructor.
     */
    public void setToken(String token) {
        if (!TextUtils.isEmpty(token))
            headerMap.put("Authentication", token);
    }

    public RequestParams(Context context, String method, int apiType) {
        this(context, method);
        this.apiType = apiType;
    }

    /**
     * 添加请求的参数
     */
    public void put(String key, Object value) {
        map.put(key, value);
    }

    public Map<String, Object> getMap() {
        return map;
    }

    public Map<String, Object> getHeaderMap() {
        return headerMap;
    }

    /**
     * Replaces every header, including the defaults set by the constructor.
     */
    public void setHeaderMap(Map<String, Object> headerMap) {
        this.headerMap = headerMap;
    }

    public Context getmContext() {
        return mContext;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

}
