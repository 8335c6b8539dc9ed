// Stand-in for AllenVersionChecker's AppUtils, written for this project: installing an APK is the device's, so nothing is installed here.
package com.allenliu.versionchecklib.utils;

import android.content.Context;

import java.io.File;

public final class AppUtils {

    private AppUtils() {
    }

    /** No package installer here: installs nothing. */
    public static void installApk(Context context, File file) {
    }
}
