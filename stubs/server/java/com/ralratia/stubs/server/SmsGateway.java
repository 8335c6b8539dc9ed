// Stand-in SMS gateway (a device) of the trading server's replacement: logs each message and keeps the last one per mobile.
package com.ralratia.stubs.server;

import java.util.HashMap;
import java.util.Map;

public class SmsGateway {
    private static final Map<String, String> LAST = new HashMap<>();

    static synchronized void send(String mobile, String code, String outId) {
        LAST.put(mobile, code);
        System.out.println("[sms] " + mobile + " (" + outId + "): 验证码 " + code);
    }

    /** The code last sent to a mobile, or null. */
    public static synchronized String lastCode(String mobile) {
        return LAST.get(mobile);
    }
}
