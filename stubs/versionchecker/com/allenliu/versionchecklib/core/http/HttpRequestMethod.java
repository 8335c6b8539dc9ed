// Replacement for AllenVersionChecker's HttpRequestMethod, written for this project: the app asks by GET.
package com.allenliu.versionchecklib.core.http;

public enum HttpRequestMethod {
    GET
}
