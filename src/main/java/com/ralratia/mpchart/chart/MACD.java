/*
 * Builds the MACD sub-chart, a bar series plus DEA and DIF lines, and keeps its newest point
 * current. The constructor has DataParse compute the MACD values from the K-line records. It then
 * places the bars and both lines in one CombinedData, with DEA at line index 0 and DIF at index 1.
 * addMACDData recomputes the whole series on each call and copies only its last value into the
 * chart, appending when isMoreAdd is true and overwriting otherwise.
 */
package com.ralratia.mpchart.chart;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.ralratia.mpchart.bean.DataParse;
import com.ralratia.mpchart.mychart.MyCombinedChart;

import java.util.ArrayList;

public class MACD {

    public MACD(MyCombinedChart combinedChart, DataParse mData) {
        if (mData == null || mData.getKLineDatas() == null || mData.getKLineDatas().size() == 0)
            return;

        // Fills the lists read below: the bar values and their colours, and the DEA and DIF lines.
        mData.initMACD(mData.getKLineDatas());

        BarDataSet barDataSet = new BarDataSet(mData.getMacdData(), "BarDataSet");
        barDataSet.setHighlightEnabled(false);
        barDataSet.setHighLightAlpha(255);
        barDataSet.setHighLightColor(Color.parseColor("#000000"));
        barDataSet.setDrawValues(false);
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        // Colours come as a list from DataParse, and the library picks each bar's colour by its
        // entry index in that list.
        barDataSet.setColors(mData.getMacdColor());

        BarData macdData = new BarData(barDataSet);

        //ma
        ArrayList<ILineDataSet> dataUnderSets = new ArrayList<>();
        // The casts require DataParse to return ArrayList instances, and this order fixes DEA at
        // index 0 and DIF at index 1 for addMACDData.
        dataUnderSets.add(setMACDMaLine(0, mData.getXVals(), (ArrayList<Entry>) mData.getDeaData()));
        dataUnderSets.add(setMACDMaLine(1, mData.getXVals(), (ArrayList<Entry>) mData.getDifData()));
        LineData lineData = new LineData(dataUnderSets);

        CombinedData cd = new CombinedData();
        cd.setData(macdData);
        cd.setData(lineData);
        combinedChart.setData(cd);

        ChartUtils.setHandler(combinedChart, mData);

        int mWidth = ChartUtils.getAxisMaximum(mData.getKLineDatas().size());
        combinedChart.getXAxis().setAxisMaximum(mWidth);
        // Aims at twice the axis maximum so that the viewport is pushed to the right end of the
        // data.
        combinedChart.moveViewToX(mWidth * 2);
    }

    /**
     * The two lines differ only in colour: type 0 is used for DEA and any other type for DIF, and
     * the label is "ma" plus the type.
     */
    private static LineDataSet setMACDMaLine(int type, ArrayList<String> xVals, ArrayList<Entry> lineEntries) {
        LineDataSet lineDataSetMa = new LineDataSet(lineEntries, "ma" + type);
        lineDataSetMa.setHighlightEnabled(false);   //是否点击后高亮
        lineDataSetMa.setDrawValues(false);
        if (type == 0) {
            lineDataSetMa.setColor(Color.parseColor("#FFAB40"));
        } else {
            lineDataSetMa.setColor(Color.parseColor("#82B1FF"));
        }
        lineDataSetMa.setLineWidth(1f);
        lineDataSetMa.setDrawCircles(false);
        lineDataSetMa.setAxisDependency(YAxis.AxisDependency.LEFT);
        return lineDataSetMa;
    }

    public static void addMACDData(MyCombinedChart combinedChart, ChartDataManager chartDataManager) {
        if (chartDataManager.getmData() == null || chartDataManager.getmData().getKLineDatas() == null) {
            return;
        }
        // Recomputes the full MACD series from all K-line records, so the last bar and line values
        // read below reflect the newest record.
        chartDataManager.getmData().initMACD(chartDataManager.getmData().getKLineDatas());

        //获取最新点
        BarData combinedData = combinedChart.getBarData();
        LineData lineData = combinedChart.getLineData();

        if (combinedData != null) {
            // Falls back to index 0 when no set exists; getDataSetByIndex then yields null, and a
            // fresh set is created and added.
            int mBarLastIndex = 0;
            if (combinedData.getDataSetCount() > 0) {
                mBarLastIndex = combinedData.getDataSetCount() - 1;
            }
            BarDataSet barDataSet = (BarDataSet) combinedData.getDataSetByIndex(mBarLastIndex);
            if (barDataSet == null) {
                barDataSet = ChartUtils.createBarDataSet();
                combinedData.addDataSet(barDataSet);
            }

            // The entry count before the append becomes the new bar's x, so 60 bars give x = 60.
            int mXValue = barDataSet.getEntryCount();

            if (chartDataManager.isMoreAdd()) {
                barDataSet.addEntry(new BarEntry(mXValue, chartDataManager.getmData().getMacdData().get(chartDataManager.getmData().getMacdData().size() - 1).getY()));
            } else {
                // Overwrites only the Y of the last bar, and its x stays the same.
                barDataSet.getEntryForIndex(barDataSet.getEntryCount() - 1).setY(chartDataManager.getmData().getMacdData().get(chartDataManager.getmData().getMacdData().size() - 1).getY());
            }
            // Reapplied on every call so that the colour list matches the recomputed values,
            // including the last bar's.
            barDataSet.setColors(chartDataManager.getmData().getMacdColor());
        }

        /*** ma ***/
        if (lineData != null) {
            LineDataSet deaDataSet = (LineDataSet) lineData.getDataSetByIndex(0);
            LineDataSet difDataSet = (LineDataSet) lineData.getDataSetByIndex(1);

            //dea
            if (deaDataSet != null) {
                if (chartDataManager.isMoreAdd()) {
                    // The last DataParse entry is added as it is, carrying the x it already holds
                    // rather than one taken from the chart's count.
                    lineData.addEntry(chartDataManager.getmData().getDeaData().get(chartDataManager.getmData().getDeaData().size() - 1), 0);
                } else {
                    // An empty DEA list skips the update, so no index -1 is read.
                    if (chartDataManager.getmData().getDeaData().size() > 0) {
                        deaDataSet.getEntryForIndex(deaDataSet.getEntryCount() - 1)
                                .setY(chartDataManager.
                                        getmData().getDeaData().get(chartDataManager.getmData().getDeaData().size() - 1).getY());
                    }
                }
            }
            //dif
            if (difDataSet != null) {
                if (chartDataManager.isMoreAdd()) {
                    lineData.addEntry(chartDataManager.getmData().getDifData().get(chartDataManager.getmData().getDifData().size() - 1), 1);
                } else {
                    if (chartDataManager.getmData().getDifData().size() > 0) {
                        difDataSet.getEntryForIndex(difDataSet.getEntryCount() - 1)
                                .setY(chartDataManager.getmData().getDifData().get(chartDataManager.getmData().getDifData().size() - 1).getY());
                    }
                }
            }
        }

        // The axis range is refreshed and the chart notified before the redraw, so the new point
        // falls inside the range.
        int mWidth = ChartUtils.getAxisMaximum(chartDataManager.getmData().getKLineDatas().size());
        combinedChart.getXAxis().setAxisMaximum(mWidth);
        combinedChart.notifyDataSetChanged();
        combinedChart.invalidate();
    }
}
