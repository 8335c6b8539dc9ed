// Stand-in for MPAndroidChart's CandleDataSet, written for this project from the app's calls: candles, bounded by their shadows.
package com.github.mikephil.charting.data;

import android.graphics.Paint;

import java.util.List;

public class CandleDataSet extends DataSet<CandleEntry> {

    private float shadowWidth;
    private float highlightLineWidth;
    private int decreasingColor, increasingColor, neutralColor;
    private Paint.Style decreasingPaintStyle, increasingPaintStyle;
    private boolean shadowColorSameAsCandle;

    public CandleDataSet(List<CandleEntry> values, String label) {
        super(values, label);
    }

    /** A candle spans low..high. */
    @Override
    protected void calcMinMax(CandleEntry e) {
        super.calcMinMax(e);
        mYMin = Math.min(mYMin, e.getLow());
        mYMax = Math.max(mYMax, e.getHigh());
    }

    public void setShadowWidth(float width) {
        // Kept in the units given, whereas the library converts the width from dp to pixels.
        this.shadowWidth = width;
    }

    public void setHighlightLineWidth(float width) {
        this.highlightLineWidth = width;
    }

    public void setDecreasingColor(int color) {
        this.decreasingColor = color;
    }

    public void setDecreasingPaintStyle(Paint.Style style) {
        this.decreasingPaintStyle = style;
    }

    public void setIncreasingColor(int color) {
        this.increasingColor = color;
    }

    public void setIncreasingPaintStyle(Paint.Style style) {
        this.increasingPaintStyle = style;
    }

    public void setNeutralColor(int color) {
        this.neutralColor = color;
    }

    public void setShadowColorSameAsCandle(boolean same) {
        this.shadowColorSameAsCandle = same;
    }
}
