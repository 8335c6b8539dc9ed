// Stand-in for MPAndroidChart's DataSet, written for this project from the app's calls: a labelled list of entries with its bounds and the settings it was given.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {

    /** A copy of the list given (a null list gives an empty set); the entries themselves are shared. */
    protected List<T> mValues;
    private String label;
    protected float mYMin, mYMax, mXMin, mXMax;

    private boolean highlightEnabled = true;
    private boolean drawValues = true;
    private boolean drawHorizontalHighlightIndicator = true;
    private float valueTextSize;
    private int valueTextColor;
    private int highLightColor;
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    private List<Integer> colors = new ArrayList<>();

    public DataSet(List<T> values, String label) {
        this.mValues = values == null ? new ArrayList<T>() : new ArrayList<>(values);
        this.label = label;
        calcMinMax();
    }

    @Override
    public int getEntryCount() {
        return mValues.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return mValues.get(index);
    }

    /** Appends the entry and widens the bounds. */
    @Override
    public boolean addEntry(T e) {
        if (e == null) {
            return false;
        }
        mValues.add(e);
        calcMinMax(e);
        return true;
    }

    @Override
    public void calcMinMax() {
        // An empty set is left at MAX_VALUE minima and -MAX_VALUE maxima here, whereas the library
        // returns early on an empty list and keeps its earlier bounds.
        mYMin = mXMin = Float.MAX_VALUE;
        mYMax = mXMax = -Float.MAX_VALUE;
        for (T e : mValues) {
            calcMinMax(e);
        }
    }

    protected void calcMinMax(T e) {
        mXMin = Math.min(mXMin, e.getX());
        mXMax = Math.max(mXMax, e.getX());
        mYMin = Math.min(mYMin, e.getY());
        mYMax = Math.max(mYMax, e.getY());
    }

    @Override
    public float getYMin() {
        return mYMin;
    }

    @Override
    public float getYMax() {
        return mYMax;
    }

    @Override
    public float getXMin() {
        return mXMin;
    }

    @Override
    public float getXMax() {
        return mXMax;
    }

    public void setHighlightEnabled(boolean enabled) {
        this.highlightEnabled = enabled;
    }

    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        this.drawHorizontalHighlightIndicator = enabled;
    }

    public void setValueTextSize(float size) {
        // Kept as given, whereas the library converts the text size from dp to pixels.
        this.valueTextSize = size;
    }

    public void setValueTextColor(int color) {
        this.valueTextColor = color;
    }

    public void setHighLightColor(int color) {
        this.highLightColor = color;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        this.axisDependency = dependency;
    }

    public void setColor(int color) {
        colors = new ArrayList<>();
        colors.add(color);
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }
}
