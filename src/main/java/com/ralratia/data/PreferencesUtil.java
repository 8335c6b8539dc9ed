package com.ralratia.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.ralratia.option.main.MyApplication;
import com.ralratia.utils.Utils;

import java.util.UUID;

/**
 * 本地存储: the session token, the signed-in member's number, the request headers' device values
 * and the cached plate list, in the application's SharedPreferences.
 */
public class PreferencesUtil {
    private static final String NAME = "option";
    private static final String TOKEN = "token";
    private static final String USER_NO = "userNo";
    private static final String DEVICE_ID = "deviceId";
    private static final String PLATE_LIST = "plateList";
    private static final String VERSION_BEAN = "versionBean";

    private static final PreferencesUtil instance = new PreferencesUtil();

    public static PreferencesUtil getInstance() {
        return instance;
    }

    private SharedPreferences preferences() {
        return MyApplication.application.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * null until /sign/open has handed out a token.
     */
    public String getToken() {
        return preferences().getString(TOKEN, null);
    }

    public void setToken(String token) {
        preferences().edit().putString(TOKEN, token).apply();
    }

    public String getUserNo() {
        return preferences().getString(USER_NO, "");
    }

    /**
     * Set at login; logging out sets "".
     */
    public void setUserNo(String userNo) {
        preferences().edit().putString(USER_NO, userNo).apply();
    }

    public boolean isLogin() {
        return !getUserNo().isEmpty();
    }

    /**
     * A random id made on first use and kept, so that one installation always sends the same.
     */
    public String getDeviceId() {
        String deviceId = preferences().getString(DEVICE_ID, null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            preferences().edit().putString(DEVICE_ID, deviceId).apply();
        }
        return deviceId;
    }

    public String getAppVersion() {
        return Utils.getAppVersionName();
    }

    public String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * The plate list as JSON, null until first stored.
     */
    public String getPlateList() {
        return preferences().getString(PLATE_LIST, null);
    }

    public void setPlateList(String plateList) {
        preferences().edit().putString(PLATE_LIST, plateList).apply();
    }

    public void setVersionBean(String versionBean) {
        preferences().edit().putString(VERSION_BEAN, versionBean).apply();
    }
}
