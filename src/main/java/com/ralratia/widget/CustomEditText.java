package com.ralratia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 手机号输入框: the EditText the phone and password fields declare.
 */
public class CustomEditText extends EditText {

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
