// Replacement for AllenVersionChecker's VersionParams, written for this project from the app's calls: what to ask, which service reads the answer and which activity shows it.
package com.allenliu.versionchecklib.core;

import android.os.Environment;

import com.allenliu.versionchecklib.core.http.HttpHeaders;
import com.allenliu.versionchecklib.core.http.HttpParams;
import com.allenliu.versionchecklib.core.http.HttpRequestMethod;

import java.io.Serializable;

public class VersionParams implements Serializable {

    private String requestUrl;
    private HttpRequestMethod requestMethod = HttpRequestMethod.GET;
    private HttpHeaders httpHeaders = new HttpHeaders();
    private HttpParams requestParams = new HttpParams();
    private long pauseRequestTime;
    private Class<? extends AVersionService> service;
    private Class<? extends VersionDialogActivity> customDownloadActivityClass = VersionDialogActivity.class;
    private String downloadAPKPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/";

    String getRequestUrl() {
        return requestUrl;
    }

    HttpHeaders getHttpHeaders() {
        return httpHeaders;
    }

    HttpParams getRequestParams() {
        return requestParams;
    }

    long getPauseRequestTime() {
        return pauseRequestTime;
    }

    Class<? extends AVersionService> getService() {
        return service;
    }

    Class<? extends VersionDialogActivity> getCustomDownloadActivityClass() {
        return customDownloadActivityClass;
    }

    /** Nothing is downloaded ahead of the dialog here. */
    public boolean isSilentDownload() {
        return false;
    }

    public String getDownloadAPKPath() {
        return downloadAPKPath;
    }

    public static class Builder {

        private final VersionParams params = new VersionParams();

        /**
         * The method is stored but never read: AVersionService here always sends GET, unlike the
         * library, which sends the request with the method chosen here.
         */
        public Builder setRequestMethod(HttpRequestMethod method) {
            params.requestMethod = method;
            return this;
        }

        public Builder setHttpHeaders(HttpHeaders headers) {
            params.httpHeaders = headers;
            return this;
        }

        public Builder setRequestParams(HttpParams requestParams) {
            params.requestParams = requestParams;
            return this;
        }

        public Builder setRequestUrl(String url) {
            params.requestUrl = url;
            return this;
        }

        /** Milliseconds to wait before asking. */
        public Builder setPauseRequestTime(long millis) {
            params.pauseRequestTime = millis;
            return this;
        }

        public Builder setService(Class<? extends AVersionService> service) {
            params.service = service;
            return this;
        }

        public Builder setCustomDownloadActivityClass(Class<? extends VersionDialogActivity> activityClass) {
            params.customDownloadActivityClass = activityClass;
            return this;
        }

        public VersionParams build() {
            return params;
        }
    }
}
