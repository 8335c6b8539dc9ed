/*
 * Formats epoch milliseconds as date, or date with hour and minute, text in the device's default
 * time zone.
 */
package com.ralratia.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Milliseconds to date text.
 */
public class DateUtils {
    public static String getYearMonthDay(long millis) {
        // A new formatter is made on each call, because SimpleDateFormat cannot be shared across
        // threads.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }

    public static String getYearMonthDayHourMinute(long millis) {
        // HH is the 24-hour clock, so 3 pm shows as 15.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }
}
