// Stand-in for MPAndroidChart's AxisBase, written for this project from the app's calls: axis settings, the axis maximum and the limit lines.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {

    private boolean drawLabels = true;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private float[] gridDash;
    private int gridColor;
    private int labelCount = 6;
    private boolean forceLabels;
    private IAxisValueFormatter valueFormatter;
    private float axisMaximum = Float.NaN;
    private List<LimitLine> limitLines = new ArrayList<>();

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDash = new float[]{lineLength, spaceLength, phase};
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public void setLabelCount(int count, boolean force) {
        // Stored as given, whereas the library clamps the count to 2..25.
        labelCount = count;
        forceLabels = force;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    /** NaN until set. */
    public float getAxisMaximum() {
        // Never derived from data here, unlike the library, where the chart computes it when no
        // maximum is set.
        return axisMaximum;
    }

    public void addLimitLine(LimitLine l) {
        limitLines.add(l);
    }

    public void removeAllLimitLines() {
        limitLines.clear();
    }
}
