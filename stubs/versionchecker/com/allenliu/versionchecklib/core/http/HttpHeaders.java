// Replacement for AllenVersionChecker's HttpHeaders, written for this project: the headers of the version request.
package com.allenliu.versionchecklib.core.http;

import java.util.LinkedHashMap;

public class HttpHeaders extends LinkedHashMap<String, String> {
}
