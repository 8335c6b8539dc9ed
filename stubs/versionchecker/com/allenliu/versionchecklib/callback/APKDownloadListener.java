// Replacement for AllenVersionChecker's APKDownloadListener, written for this project from the app's implementation.
package com.allenliu.versionchecklib.callback;

import java.io.File;

public interface APKDownloadListener {

    void onDownloadSuccess(File file);

    void onDownloadFail();

    void onDownloading(int progress);
}
