// Stand-in for MPAndroidChart's YAxis, written for this project from the app's calls: y-axis settings and the side a data set is plotted against.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency { LEFT, RIGHT }

    public enum YAxisLabelPosition { INSIDE_CHART }

    private boolean drawZeroLine;
    private YAxisLabelPosition position;
    private float spaceTop = 10f;

    public void setDrawZeroLine(boolean enabled) {
        drawZeroLine = enabled;
    }

    public void setPosition(YAxisLabelPosition pos) {
        position = pos;
    }

    public void setSpaceTop(float percent) {
        spaceTop = percent;
    }
}
