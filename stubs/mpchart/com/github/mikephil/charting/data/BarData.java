// Stand-in for MPAndroidChart's BarData, written for this project from the app's calls: the bar sets of a chart.
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {

    public BarData(BarDataSet... dataSets) {
        super(dataSets);
    }
}
