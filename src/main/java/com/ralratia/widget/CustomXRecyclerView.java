package com.ralratia.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * The XRecyclerView the layouts declare; the screens call only the library's own API on it.
 */
public class CustomXRecyclerView extends XRecyclerView {

    public CustomXRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
