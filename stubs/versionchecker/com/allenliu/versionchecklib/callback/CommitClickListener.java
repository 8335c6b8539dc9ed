// Replacement for AllenVersionChecker's CommitClickListener, written for this project from the app's implementation.
package com.allenliu.versionchecklib.callback;

public interface CommitClickListener {

    void onCommitClick();
}
