/*
 * Keeps several charts scrolled in step with one source chart. Its scale and translate callbacks
 * both call syncCharts, which moves each destination chart so its left edge sits at the source's
 * lowest visible x. The other gesture callbacks do nothing, and the destinations keep their own
 * zoom.
 */
package com.ralratia.mpchart.mychart;

import android.view.MotionEvent;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;

/**
 * 联动: a drag or zoom on srcChart moves dstCharts to the same x.
 */
public class CoupleChartGestureListener implements OnChartGestureListener {

    private Chart srcChart;
    /**
     * Moved in array order on every sync; an empty array makes syncCharts do nothing.
     */
    private Chart[] dstCharts;

    public CoupleChartGestureListener(Chart srcChart, Chart[] dstCharts) {
        this.srcChart = srcChart;
        this.dstCharts = dstCharts;
    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {
    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {
    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {
    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
        syncCharts();
    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
        syncCharts();
    }

    private void syncCharts() {
        for (Chart dstChart : dstCharts) {
            // Read from srcChart again on each call, so every destination lands on the x the
            // source shows after this gesture step.
            dstChart.moveViewToX(srcChart.getLowestVisibleX());
        }
    }
}
