/*
 * A MarkerView built from the given layout resource; it adds nothing to MarkerView's own
 * behaviour.
 */
package com.ralratia.mpchart.mychart;

import android.content.Context;

import com.github.mikephil.charting.components.MarkerView;

/**
 * x轴底部显示的时间.
 */
public class MyBottomMarkerView extends MarkerView {

    public MyBottomMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }
}
