// Replacement for AllenVersionChecker's HttpParams, written for this project: the query parameters of the version request.
package com.allenliu.versionchecklib.core.http;

import java.util.LinkedHashMap;

public class HttpParams extends LinkedHashMap<String, String> {
}
