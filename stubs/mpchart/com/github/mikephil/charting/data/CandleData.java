// Stand-in for MPAndroidChart's CandleData, written for this project from the app's calls: the candle sets of a chart.
package com.github.mikephil.charting.data;

public class CandleData extends ChartData<CandleDataSet> {

    public CandleData(CandleDataSet... dataSets) {
        super(dataSets);
    }
}
