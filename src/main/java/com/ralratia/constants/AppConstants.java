package com.ralratia.constants;

/**
 * Build kinds that MyApplication.debug_status is compared with.
 */
public class AppConstants {
    /**
     * 正式版: the released build.
     */
    public static final int APP_FORMAT = 1;
}
