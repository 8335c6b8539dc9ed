package com.ralratia.mpchart.mychart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.CombinedChart;
import com.ralratia.mpchart.chart.ChartData;

import java.util.List;

/**
 * K线/分时组合图, with markers for the highlighted price and time.
 */
public class MyCombinedChart extends CombinedChart {

    private MyLeftMarkerView leftMarkerView;
    private MyBottomMarkerView bottomMarkerView;
    private List<ChartData> dataList;

    public MyCombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The price marker on the y axis and the time marker on the x axis; dataList gives the time of
     * each x.
     */
    public void setMarker(MyLeftMarkerView leftMarkerView, MyBottomMarkerView bottomMarkerView, List<ChartData> dataList) {
        this.leftMarkerView = leftMarkerView;
        this.bottomMarkerView = bottomMarkerView;
        this.dataList = dataList;
    }
}
