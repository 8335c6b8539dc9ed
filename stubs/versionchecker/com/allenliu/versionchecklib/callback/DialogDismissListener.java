// Replacement for AllenVersionChecker's DialogDismissListener, written for this project from the app's implementation.
package com.allenliu.versionchecklib.callback;

import android.content.DialogInterface;

public interface DialogDismissListener {

    void dialogDismiss(DialogInterface dialog);
}
