/*
 * Builds the RSI sub-chart with three lines, plus a bar set made from the MACD bar entries, and
 * updates the newest point as data arrives. The constructor has DataParse compute the RSI values
 * and adds the lines for 6, 12 and 24 at indices 0, 1 and 2. addRsiData recomputes RSI over all
 * K-line records and copies each line's last value into the chart. It appends when isMoreAdd is
 * true and overwrites otherwise, and it leaves the bar set as it was built.
 */
package com.ralratia.mpchart.chart;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.ralratia.mpchart.bean.DataParse;
import com.ralratia.mpchart.mychart.MyCombinedChart;

import java.util.ArrayList;

public class RSI {

    public RSI(MyCombinedChart combinedChart, DataParse mData) {
        // Must run first, because it fills the three RSI lists that are wrapped below.
        mData.initRSI(mData.getKLineDatas());

        // The bars reuse the getMacdData entries and carry highlighting, which the RSI lines below
        // have switched off.
        BarDataSet barDataSet = new BarDataSet(mData.getMacdData(), "BarDataSet");
        barDataSet.setHighlightEnabled(true);
        barDataSet.setHighLightAlpha(255);
        barDataSet.setHighLightColor(Color.parseColor("#000000"));
        barDataSet.setDrawValues(false);
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        barDataSet.setColor(Color.parseColor("#00000000"));

        BarData macdData = new BarData(barDataSet);

        //ma
        ArrayList<ILineDataSet> dataUnderSets = new ArrayList<>();
        // This order fixes the indices that addRsiData reads: the 6 series at 0, 12 at 1 and 24 at
        // 2.
        dataUnderSets.add(setRsiLine(0, mData.getXVals(), (ArrayList<Entry>) mData.getRsiData6()));
        dataUnderSets.add(setRsiLine(1, mData.getXVals(), (ArrayList<Entry>) mData.getRsiData12()));
        dataUnderSets.add(setRsiLine(2, mData.getXVals(), (ArrayList<Entry>) mData.getRsiData24()));
        LineData lineData = new LineData(dataUnderSets);

        CombinedData cd = new CombinedData();
        cd.setData(macdData);
        cd.setData(lineData);
        combinedChart.setData(cd);

        ChartUtils.setHandler(combinedChart, mData);

        int mWidth = ChartUtils.getAxisMaximum(mData.getKLineDatas().size());
        combinedChart.getXAxis().setAxisMaximum(mWidth);
        // Here the view moves to the axis maximum itself, not to twice that value as the MA and
        // MACD builders do.
        combinedChart.moveViewToX(mWidth);
    }

    /**
     * The colour is picked by index, with one shared fallback for any type above 2, and the label
     * is "ma" plus the index.
     */
    private static LineDataSet setRsiLine(int type, ArrayList<String> xVals, ArrayList<Entry> lineEntries) {
        LineDataSet lineDataSetMa = new LineDataSet(lineEntries, "ma" + type);
        lineDataSetMa.setHighlightEnabled(false);   //是否点击后高亮
        lineDataSetMa.setDrawValues(false);
        if (type == 0) {
            lineDataSetMa.setColor(Color.parseColor("#F06292"));
        } else if (type == 1) {
            lineDataSetMa.setColor(Color.parseColor("#FFAB40"));
        } else if (type == 2) {
            lineDataSetMa.setColor(Color.parseColor("#82B1FF"));
        } else {
            lineDataSetMa.setColor(Color.parseColor("#7F9976"));
        }
        lineDataSetMa.setLineWidth(1f);
        lineDataSetMa.setDrawCircles(false);
        lineDataSetMa.setAxisDependency(YAxis.AxisDependency.LEFT);
        return lineDataSetMa;
    }

    public static void addRsiData(MyCombinedChart combinedChart, ChartDataManager chartDataManager) {
        if (chartDataManager.getmData() == null || chartDataManager.getmData().getKLineDatas() == null) {
            return;
        }
        // Recomputes all three RSI series from every K-line record before their last values are
        // copied.
        chartDataManager.getmData().initRSI(chartDataManager.getmData().getKLineDatas());

        //获取最新点
        LineData lineData = combinedChart.getLineData();

        /*** ma ***/
        if (lineData != null) {
            LineDataSet rsi6DataSet = (LineDataSet) lineData.getDataSetByIndex(0);
            LineDataSet rsi12DataSet = (LineDataSet) lineData.getDataSetByIndex(1);
            LineDataSet rsi24DataSet = (LineDataSet) lineData.getDataSetByIndex(2);

            //rsi6
            if (rsi6DataSet != null) {
                // On append, the last stored entry is added with its own x. Otherwise only the Y
                // of the chart's last point is replaced, and an empty list skips that step.
                if (chartDataManager.isMoreAdd()) {
                    lineData.addEntry(chartDataManager.getmData().getRsiData6().get(chartDataManager.getmData().getRsiData6().size() - 1), 0);
                } else if (chartDataManager.getmData().getRsiData6().size() > 0) {
                    rsi6DataSet.getEntryForIndex(rsi6DataSet.getEntryCount() - 1)
                            .setY(chartDataManager.getmData().getRsiData6().get(chartDataManager.getmData().getRsiData6().size() - 1).getY());
                }
            }
            //rsi12
            if (rsi12DataSet != null) {
                if (chartDataManager.isMoreAdd()) {
                    lineData.addEntry(chartDataManager.getmData().getRsiData12().get(chartDataManager.getmData().getRsiData12().size() - 1), 1);
                } else if (chartDataManager.getmData().getRsiData12().size() > 0) {
                    rsi12DataSet.getEntryForIndex(rsi12DataSet.getEntryCount() - 1)
                            .setY(chartDataManager.getmData().getRsiData12().get(chartDataManager.getmData().getRsiData12().size() - 1).getY());
                }
            }
            //rsi24
            if (rsi24DataSet != null) {
                if (chartDataManager.isMoreAdd()) {
                    lineData.addEntry(chartDataManager.getmData().getRsiData24().get(chartDataManager.getmData().getRsiData24().size() - 1), 2);
                } else if (chartDataManager.getmData().getRsiData24().size() > 0) {
                    rsi24DataSet.getEntryForIndex(rsi24DataSet.getEntryCount() - 1)
                            .setY(chartDataManager.getmData().getRsiData24().get(chartDataManager.getmData().getRsiData24().size() - 1).getY());
                }
            }
        }

        // No bar data is touched here: only the axis range is refreshed, and then the chart
        // recalculates and redraws.
        int mWidth = ChartUtils.getAxisMaximum(chartDataManager.getmData().getKLineDatas().size());
        combinedChart.getXAxis().setAxisMaximum(mWidth);
        combinedChart.notifyDataSetChanged();
        combinedChart.invalidate();
    }
}
