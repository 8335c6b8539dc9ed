/*
 * A MarkerView made from the layout resource passed in, with no added behaviour.
 */
package com.ralratia.mpchart.mychart;

import android.content.Context;

import com.github.mikephil.charting.components.MarkerView;

/**
 * y轴左边显示的价格.
 */
public class MyLeftMarkerView extends MarkerView {

    public MyLeftMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }
}
