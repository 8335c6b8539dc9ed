/*
 * A MarkerView inflated from the given layout resource, adding no behaviour of its own.
 */
package com.ralratia.mpchart.mychart;

import android.content.Context;

import com.github.mikephil.charting.components.MarkerView;

/**
 * 高亮的水平线.
 */
public class MyHMarkerView extends MarkerView {

    public MyHMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }
}
