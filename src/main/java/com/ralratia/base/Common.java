package com.ralratia.base;

import android.content.Context;
import android.widget.Toast;

/**
 * Shared by models and view models: the screen's context, and the loading dialog and toasts,
 * which go to the screen when the context is one (Base).
 */
public class Common {
    protected Context mContext;

    public Common(Context context) {
        mContext = context;
    }

    public void showLoading() {
        if (mContext instanceof Base) {
            ((Base) mContext).showLoading();
        }
    }

    public void dismissLoading() {
        if (mContext instanceof Base) {
            ((Base) mContext).dismissLoading();
        }
    }

    public void showToast(String string) {
        if (mContext instanceof Base) {
            ((Base) mContext).showToast(string);
        } else {
            Toast.makeText(mContext, string, Toast.LENGTH_SHORT).show();
        }
    }
}
