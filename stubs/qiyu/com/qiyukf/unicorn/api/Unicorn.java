// Stand-in for the Qiyu customer-service SDK, written for this project: there is no chat service here, so nothing opens.
package com.qiyukf.unicorn.api;

import android.content.Context;

public final class Unicorn {

    private Unicorn() {
    }

    /** No chat service to connect to: opens nothing. */
    public static void openServiceActivity(Context context, String title, ConsultSource source) {
    }
}
