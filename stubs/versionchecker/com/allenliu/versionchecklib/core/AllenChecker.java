// Replacement for AllenVersionChecker's AllenChecker, written for this project from the app's calls: starts the version check.
package com.allenliu.versionchecklib.core;

import android.content.Context;
import android.content.Intent;

public final class AllenChecker {

    private AllenChecker() {
    }

    /** Starts the params' service, which asks the URL and reads the answer. */
    public static void startVersionCheck(Context context, VersionParams params) {
        Intent intent = new Intent(context, params.getService());
        intent.putExtra(AVersionService.VERSION_PARAMS, params);
        context.startService(intent);
    }
}
