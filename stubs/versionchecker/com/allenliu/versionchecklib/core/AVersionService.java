// Replacement for AllenVersionChecker's AVersionService, written for this project from the app's calls: GETs the version URL off the main thread and hands the body to onResponses.
package com.allenliu.versionchecklib.core;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.io.IOException;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AVersionService extends Service {

    static final String VERSION_PARAMS = "versionParams";

    private VersionParams versionParams;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        versionParams = (VersionParams) intent.getSerializableExtra(VERSION_PARAMS);
        new Thread(new Runnable() {
            @Override
            public void run() {
                request();
            }
        }).start();
        return START_NOT_STICKY;
    }

    /** GET with the params' headers and query; a 2xx body goes to onResponses on the main thread, anything else ends the service. */
    private void request() {
        HttpUrl url = HttpUrl.parse(versionParams.getRequestUrl());
        if (url == null) {
            stopSelf();
            return;
        }
        HttpUrl.Builder urlBuilder = url.newBuilder();
        for (Map.Entry<String, String> param : versionParams.getRequestParams().entrySet()) {
            urlBuilder.addQueryParameter(param.getKey(), param.getValue());
        }
        Request.Builder request = new Request.Builder().url(urlBuilder.build()).get();
        for (Map.Entry<String, String> header : versionParams.getHttpHeaders().entrySet()) {
            request.header(header.getKey(), header.getValue() == null ? "" : header.getValue());
        }
        try {
            Thread.sleep(versionParams.getPauseRequestTime());
            Response response = new OkHttpClient().newCall(request.build()).execute();
            final String body = response.body().string();
            if (!response.isSuccessful()) {
                stopSelf();
                return;
            }
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    onResponses(AVersionService.this, body);
                    stopSelf();
                }
            });
        } catch (IOException | InterruptedException e) {
            stopSelf();
        }
    }

    /** The answer's body; subclasses read it. */
    public void onResponses(AVersionService service, String response) {
    }

    /** Starts the params' dialog activity with what it is to show. */
    public void showVersionDialog(String downloadUrl, String title, String updateMsg) {
        Intent intent = new Intent(this, versionParams.getCustomDownloadActivityClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(VERSION_PARAMS, versionParams);
        intent.putExtra(VersionDialogActivity.DOWNLOAD_URL, downloadUrl);
        intent.putExtra(VersionDialogActivity.TITLE, title);
        intent.putExtra(VersionDialogActivity.UPDATE_MSG, updateMsg);
        startActivity(intent);
    }
}
