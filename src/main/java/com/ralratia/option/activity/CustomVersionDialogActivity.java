/*
 * Customises the version-check library's update activity. It chooses which update dialog to show,
 * runs the download-or-install step and draws its own download progress dialog. The static fields
 * are read when the dialog is shown, so callers set them before the activity starts. In onCreate
 * the activity registers itself as its own commit, dismiss and download listener.
 */
package com.ralratia.option.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.allenliu.versionchecklib.callback.APKDownloadListener;
import com.allenliu.versionchecklib.callback.CommitClickListener;
import com.allenliu.versionchecklib.callback.DialogDismissListener;
import com.allenliu.versionchecklib.core.VersionDialogActivity;
import com.allenliu.versionchecklib.utils.AppUtils;
import com.ralratia.dialog.VersionDialog;
import com.ralratia.option.R;
import com.ralratia.utils.Utils;

import java.io.File;

public class CustomVersionDialogActivity extends VersionDialogActivity implements CommitClickListener, DialogDismissListener, APKDownloadListener {


    /**
     * Because this field is static, its value is shared by every instance and stays in place until
     * it is changed. With the default 3, the library's own dialog is used.
     */
    public static int customVersionDialogIndex = 3;//自定义UI的位置，1 为自定义弹窗，2 不显示，其余用默认弹窗
    public static boolean isForceUpdate = false; //是不是强制更新 true 强制更新 false 不强制更新
    public static boolean isCustomDownloading = false;


    VersionDialog updaterDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setApkDownloadListener(this);
        setCommitClickListener(this);
        setDialogDimissListener(this);
    }

    /*下载成功的回调*/
    @Override
    public void onDownloadSuccess(File file) {
        forceCloseApp();

        Log.e("CustomVersionDialogActi", "文件下载成功回调");

    }

    @Override
    public void onDownloadFail() {

    }

    @Override
    public void onDownloading(int progress) {

    }

    /*确认按钮点击回调*/
    @Override
    public void onCommitClick() {
        Log.e("CustomVersionDialogActi", "确认按钮点击回调");


    }

    @Override
    public void showVersionDialog() {

        if (customVersionDialogIndex == 1) {
            customVersionDialogOne();
        } else if (customVersionDialogIndex != 2) {
            super.showVersionDialog();
        }

    }

    //升级弹窗实现

    private void customVersionDialogOne() {
        updaterDialog = new VersionDialog(this, com.ralratia.option.R.style.BaseDialog);
        updaterDialog.setContent(getVersionUpdateMsg());
        updaterDialog.setForce(isForceUpdate);
        updaterDialog.setUpdateListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dealAPK();
            }
        });
        // The dialog is shown before its cancel and dismiss listeners are attached. Closing it
        // either way finishes this activity.
        updaterDialog.show();
        updaterDialog.setOnCancelListener(dialogInterface -> {
            finish();
            updaterDialog.dismiss();
        });
        updaterDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
                dialog.dismiss();
            }
        });

    }

    @Override
    public void dealAPK() {// 去下载
        // With silent download, the path is the download directory plus the APK name formatted
        // with the package name; that file is installed directly and the activity finishes.
        // Otherwise the progress dialog opens at 0 and requestPermissionAndDownloadFile is called.
        if (getVersionParams().isSilentDownload()) {
            String target = getVersionParams().getDownloadAPKPath() + getString(R.string.versionchecklib_download_apkname, getPackageName());
            AppUtils.installApk(this, new File(target));
            finish();
        } else {
            showLoadingDialog(0);
            requestPermissionAndDownloadFile();
        }

    }

    /*下载loading*/
    @Override
    public void showLoadingDialog(int currentProgress) {

        // loadingDialog is created once and then reused, so later calls only update the bar and
        // the text. Back presses and outside taps cannot cancel it, so its cancel listener runs
        // only on an explicit cancel.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this, R.style.BaseDialog);
            loadingDialog.setContentView(R.layout.custom_download_layout);

            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setOnCancelListener(dialogInterface -> {
                finish();
            });

        }

        ProgressBar pb = loadingDialog.findViewById(R.id.pb);
        TextView tvProgress = loadingDialog.findViewById(R.id.tv_progress);
        // The progress value is written into both places; for example, 42 goes into the
        // versionchecklib_progress text and also sets the bar to 42.
        tvProgress.setText(String.format(getString(R.string.versionchecklib_progress), currentProgress));
        pb.setProgress(currentProgress);

        loadingDialog.show();
    }


    /*有loading时的下载进度回调*/
    @Override
    public void onCheckerDownloading(int progress) {
        // Each progress update goes through showLoadingDialog, which reuses the one dialog and
        // calls show() on it again.
        showLoadingDialog(progress);
    }

    @Override
    public void showFailDialog() {
        Utils.toastShow("下载失败，请检查网络");
    }

    /*dialog dismiss回调*/
    @Override
    public void dialogDismiss(DialogInterface dialog) {
        Log.e("CustomVersionDialogActi", "dialog dismiss 回调");
        forceCloseApp();
    }


    private void forceCloseApp() {
        if (isForceUpdate) {
        }

    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed here so that its window does not outlive the destroyed activity.
        if (updaterDialog != null && updaterDialog.isShowing()) {
            updaterDialog.dismiss();
        }
        super.onDestroy();
    }
}
