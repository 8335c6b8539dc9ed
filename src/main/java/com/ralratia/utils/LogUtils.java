/*
 * Writes info-level log lines with the given tag.
 */
package com.ralratia.utils;

import android.util.Log;

/**
 * 日志
 */
public class LogUtils {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
