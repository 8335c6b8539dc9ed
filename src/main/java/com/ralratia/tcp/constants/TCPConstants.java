/*
 * Holds the log tag string shared by the TCP code.
 */
package com.ralratia.tcp.constants;

public class TCPConstants {
    /**
     * TAG
     */
    public static final String TAG="TCP";
}
