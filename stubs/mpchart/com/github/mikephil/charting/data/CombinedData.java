// Stand-in for MPAndroidChart's CombinedData, written for this project from the app's calls: line, bar and candle data drawn on one chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public class CombinedData extends ChartData<IDataSet<? extends Entry>> {

    private LineData lineData;
    private BarData barData;
    private CandleData candleData;

    public CombinedData() {
        super();
    }

    public void setData(LineData data) {
        lineData = data;
        calcMinMax();
    }

    public void setData(BarData data) {
        barData = data;
        calcMinMax();
    }

    public void setData(CandleData data) {
        candleData = data;
        calcMinMax();
    }

    public LineData getLineData() {
        return lineData;
    }

    public BarData getBarData() {
        return barData;
    }

    public CandleData getCandleData() {
        return candleData;
    }

    /** The sets of all three kinds, and their joint bounds. */
    @Override
    public void calcMinMax() {
        mDataSets.clear();
        for (ChartData<?> data : new ChartData<?>[]{lineData, barData, candleData}) {
            if (data != null) {
                data.calcMinMax();
                mDataSets.addAll(data.getDataSets());
            }
        }
        super.calcMinMax();
    }
}
