// Stand-in for MPAndroidChart's LimitLine, written for this project from the app's calls: a labelled horizontal line at one value.
package com.github.mikephil.charting.components;

public class LimitLine extends ComponentBase {

    public enum LimitLabelPosition { LEFT_TOP, LEFT_BOTTOM }

    private float limit;
    private String label;
    private LimitLabelPosition labelPosition = LimitLabelPosition.LEFT_TOP;
    private int lineColor;
    private float lineWidth = 2f;

    public LimitLine(float limit, String label) {
        this.limit = limit;
        this.label = label;
    }

    public void setLabelPosition(LimitLabelPosition position) {
        this.labelPosition = position;
    }

    public void setLineColor(int color) {
        this.lineColor = color;
    }

    public void setLineWidth(float width) {
        this.lineWidth = width;
    }
}
