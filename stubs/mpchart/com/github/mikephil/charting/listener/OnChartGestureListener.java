// Stand-in for MPAndroidChart's OnChartGestureListener, written for this project: the drag and zoom callbacks the app's chart coupling uses.
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;

public interface OnChartGestureListener {

    void onChartScale(MotionEvent me, float scaleX, float scaleY);

    void onChartTranslate(MotionEvent me, float dX, float dY);
}
