// Stand-in for the Walle channel reader, written for this project: no channel is packed into the APK here, so there is none to read.
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {

    private WalleChannelReader() {
    }

    /** Null: the APK carries no channel block. */
    public static String getChannel(Context context) {
        return null;
    }
}
