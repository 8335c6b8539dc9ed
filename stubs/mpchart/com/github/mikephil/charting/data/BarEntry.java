// Stand-in for MPAndroidChart's BarEntry, written for this project from the app's calls: one bar (x, height).
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
