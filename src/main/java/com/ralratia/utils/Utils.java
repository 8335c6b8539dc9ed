/*
 * Static helpers that need no state of their own. Most of them work through the application
 * context.
 */
package com.ralratia.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.ralratia.option.main.MyApplication;

import java.util.Locale;

/**
 * 工具类: number text, sizes, toasts, the app's package and version, installed clients, the soft
 * keyboard and dialling.
 */
public class Utils {

    /**
     * A number as text with scale decimals, rounded half up: ("10.505", 2) gives "10.51".
     */
    public static String getDecimalNum(String num, int scale) {
        // Throws NumberFormatException for text that is not a number, and NullPointerException for
        // null. ("3", 2) gives "3.00". Locale.US keeps the separator a dot.
        return String.format(Locale.US, "%." + scale + "f", Double.parseDouble(num));
    }

    /**
     * dp to pixels.
     */
    public static int getScaleByDensity(Context context, int dp) {
        // Adding 0.5 before truncation rounds to the nearest pixel: 6 dp at density 2.75 is 16.5,
        // which becomes 17.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void toastShow(String msg) {
        // Uses the application context, so it needs no activity, but it must run on a thread with
        // a Looper, such as the main thread.
        Toast.makeText(MyApplication.application, msg, Toast.LENGTH_SHORT).show();
    }

    public static String getPackageName() {
        return MyApplication.application.getPackageName();
    }

    public static String getAppVersionName() {
        try {
            return MyApplication.application.getPackageManager()
                    .getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Gives an empty string rather than null if the package's own info cannot be found.
            return "";
        }
    }

    public static boolean isWxInstall(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    public static boolean isQQClientAvailable(Context context) {
        return isInstalled(context, "com.tencent.mobileqq");
    }

    /**
     * A package counts as installed exactly when getPackageInfo finds it without throwing.
     */
    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void showSoftInputMethod(Activity activity) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the current state, so it hides a keyboard that is already showing.
        manager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Opens the dialler with the number; works from the application context.
     */
    public static void call(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Starting an activity from a context that is not an activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
