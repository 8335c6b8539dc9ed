/*
 * Draws an intraday price line on a MyCombinedChart from DataParse K-line data, and keeps it
 * current as new quotes arrive. The constructor builds the whole series once, one point per
 * KLineBean at its close price, and sets it as the chart's only line data. addShareTimeData then
 * edits that same first line data set, either appending a point or overwriting the last one. Both
 * paths size the x-axis with ChartUtils.getAxisMaximum from the number of K-line records, so the
 * constructor must have run on a chart before updates are added.
 */
package com.ralratia.mpchart.chart;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.ralratia.mpchart.bean.DataParse;
import com.ralratia.mpchart.bean.KLineBean;
import com.ralratia.mpchart.mychart.MyCombinedChart;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 分时图展示
 */

public class ShareTime {

    private final String TAG = ShareTime.class.getSimpleName();

    public ShareTime(MyCombinedChart mChart, DataParse mLoader) {
        List<Entry> entries = new ArrayList<Entry>();

        //先配置数据
        for (int i = 0; i < mLoader.getKLineDatas().size(); i++) {
            KLineBean kLineEntity = mLoader.getKLineDatas().get(i);
            // The x value is the list index, so points sit at 0, 1, 2 and onward, and the next new
            // point belongs at x equal to the current entry count.
            Entry candleEntry = new Entry(i, kLineEntity.close);
            entries.add(candleEntry);
        }
        LineDataSet lineDataSet = new LineDataSet(entries, "");
        lineDataSet.setColor(Color.parseColor("#3B9EC9"));
        lineDataSet.setLineWidth(1f);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setDrawValues(false);
        lineDataSet.setHighlightEnabled(true);
        lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);

        lineDataSet.setDrawFilled(true);
        lineDataSet.setFillColor(Color.parseColor("#E1F1FE"));

        LineData lineData = new LineData(lineDataSet);
        CombinedData mCombinedData = new CombinedData();
        mCombinedData.setData(lineData);
        mChart.setData(mCombinedData);

        ChartUtils.setHandler(mChart, mLoader);

        int intAxis = ChartUtils.getAxisMaximum(mLoader.getKLineDatas().size());
        mChart.getXAxis().setAxisMaximum(intAxis);
        // Scrolls to twice the axis maximum, past the axis end, so the view opens on the newest
        // points.
        mChart.moveViewToX(intAxis*2);
    }

    /**
     * 分时数据
     * 新增数据赋值
     */
    public static void addShareTimeData(MyCombinedChart mChart, ChartDataManager mChartDataManager) {
        if (mChartDataManager.getmData() == null || mChartDataManager.getmData().getKLineDatas() == null) {
            return;
        }
        LineData lineData = mChart.getLineData();
        // Index 0 is the single line data set the constructor created.
        LineDataSet setData = (LineDataSet) lineData.getDataSetByIndex(0);
        int entryCount = setData.getEntryCount();

        if (setData != null) {
            // When more data is flagged, a new point goes at x = entryCount: with 240 entries it
            // lands at x = 240 with the close of the last K-line record. Otherwise the last entry
            // (index 239) only takes the latest close.
            if (mChartDataManager.isMoreAdd()) {
                lineData.addEntry(
                        new Entry(entryCount, mChartDataManager.getmData().getKLineDatas().get(
                                mChartDataManager.getmData().getKLineDatas().size() - 1).close), 0);
            } else if (mChartDataManager.getmData().getKLineDatas().size() > 0) {
                setData.getEntryForIndex(entryCount - 1).setY(mChartDataManager.getmData().getKLineDatas().get(
                        mChartDataManager.getmData().getKLineDatas().size() - 1).close);
            }
        }


        int intAxis = ChartUtils.getAxisMaximum(mChartDataManager.getmData().getKLineDatas().size());
        mChart.getXAxis().setAxisMaximum(intAxis);

        // The chart recomputes its data bounds after the change, before invalidate redraws it.
        mChart.notifyDataSetChanged();
        mChart.invalidate();
    }
}
