/*
 * Base for models that adds only a public RxJava Observer field, which starts out null.
 */
package com.ralratia.base;

import android.content.Context;

import io.reactivex.Observer;

public class BaseModel extends Common {
    public Observer mObserver = null;
    public BaseModel(Context context) {
        super(context);
    }
}
