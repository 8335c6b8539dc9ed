// Replacement for AllenVersionChecker's VersionDialogActivity, written for this project from the app's subclass: asks whether to update; downloading is the device's, so a download here reports failure.
package com.allenliu.versionchecklib.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.allenliu.versionchecklib.callback.APKDownloadListener;
import com.allenliu.versionchecklib.callback.CommitClickListener;
import com.allenliu.versionchecklib.callback.DialogDismissListener;

public class VersionDialogActivity extends Activity {

    static final String DOWNLOAD_URL = "downloadUrl";
    static final String TITLE = "title";
    static final String UPDATE_MSG = "updateMsg";

    protected Dialog loadingDialog;
    private VersionParams versionParams;
    private APKDownloadListener apkDownloadListener;
    private CommitClickListener commitClickListener;
    private DialogDismissListener dialogDismissListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        versionParams = (VersionParams) getIntent().getSerializableExtra(AVersionService.VERSION_PARAMS);
        showVersionDialog();
    }

    public void setApkDownloadListener(APKDownloadListener listener) {
        apkDownloadListener = listener;
    }

    public void setCommitClickListener(CommitClickListener listener) {
        commitClickListener = listener;
    }

    public void setDialogDimissListener(DialogDismissListener listener) {
        dialogDismissListener = listener;
    }

    public VersionParams getVersionParams() {
        return versionParams;
    }

    public String getVersionUpdateMsg() {
        return getIntent().getStringExtra(UPDATE_MSG);
    }

    /** Title and message with ok (commit, then dealAPK) and cancel (closes). */
    public void showVersionDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(getIntent().getStringExtra(TITLE))
                .setMessage(getVersionUpdateMsg())
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (commitClickListener != null) {
                            commitClickListener.onCommitClick();
                        }
                        dealAPK();
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        finish();
                    }
                })
                .create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (dialogDismissListener != null) {
                    dialogDismissListener.dialogDismiss(dialog);
                }
            }
        });
        dialog.show();
    }

    public void dealAPK() {
        showLoadingDialog(0);
        requestPermissionAndDownloadFile();
    }

    /** Downloading is the device's: nothing is fetched, and the download is reported failed. */
    public void requestPermissionAndDownloadFile() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (apkDownloadListener != null) {
            apkDownloadListener.onDownloadFail();
        }
        showFailDialog();
    }

    /** Subclasses show their own progress in loadingDialog. */
    public void showLoadingDialog(int currentProgress) {
    }

    public void onCheckerDownloading(int progress) {
        showLoadingDialog(progress);
    }

    /**
     * Only closes the activity, unlike the library, where a failed download brings up a dialog
     * offering to retry it; with this stub, every press of ok ends here after onDownloadFail.
     */
    public void showFailDialog() {
        finish();
    }

    @Override
    protected void onDestroy() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
