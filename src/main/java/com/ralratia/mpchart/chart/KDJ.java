/*
 * Builds and updates a KDJ panel made of three lines taken from the k, d and j entry lists that
 * DataParse holds after initKDJ. The constructor replaces the chart data with a transparent bar
 * set plus the lines, in the order k, d, j at indexes 0, 1 and 2. The manager-based addKDJData
 * depends on that order: after recomputing, it either appends the newest value to each line or
 * overwrites the last point's y. The other addKDJData overload rebuilds the lines alone from a
 * given bar list.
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
import com.ralratia.mpchart.bean.KLineBean;
import com.ralratia.mpchart.mychart.MyCombinedChart;

import java.util.ArrayList;

public class KDJ {
    public KDJ(MyCombinedChart chart, DataParse mData) {

        // initKDJ has to run first so the k, d and j getters below hold values for the current
        // bars.
        mData.initKDJ(mData.getKLineDatas());

        // The bars are drawn transparent but keep highlighting on with an opaque black highlight,
        // so only a highlighted bar becomes visible.
        BarDataSet barDataSet = new BarDataSet(mData.getBarDatasKDJ(), "BarDataSet");
        barDataSet.setHighlightEnabled(true);
        barDataSet.setHighLightAlpha(255);
        barDataSet.setHighLightColor(Color.parseColor("#000000"));
        barDataSet.setDrawValues(false);
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        barDataSet.setColor(Color.parseColor("#00000000"));

        BarData barData = new BarData(barDataSet);

        ArrayList<ILineDataSet> iLineDataSets = new ArrayList<>();
        // The casts assume the getters return ArrayList instances. The add order sets the indexes
        // 0, 1 and 2 that the manager-based addKDJData reads.
        iLineDataSets.add(setKdjLine(0, mData.getXVals(), (ArrayList<Entry>) mData.getkData()));
        iLineDataSets.add(setKdjLine(1 , mData.getXVals(), (ArrayList<Entry>) mData.getdData()));
        iLineDataSets.add(setKdjLine(2 , mData.getXVals(), (ArrayList<Entry>) mData.getjData()));

        LineData lineData = new LineData(iLineDataSets);

        CombinedData combinedData = new CombinedData();
        combinedData.setData(barData);
        combinedData.setData(lineData);
        chart.setData(combinedData);
        ChartUtils.setHandler(chart, mData);

        // E.g. 60 bars give an axis maximum of 100, and the view then scrolls to that right end.
        int maxxais = ChartUtils.getAxisMaximum(mData.getKLineDatas().size());
        chart.getXAxis().setAxisMaximum(maxxais);

        chart.moveViewToX(maxxais);
    }

    /**
     * type picks one of three fixed colours, and any other value gets a fourth; the label is "ma"
     * plus type, e.g. "ma1" for the d line. Highlighting is off, so touching a line does not
     * highlight it.
     */
    private static LineDataSet setKdjLine(int type, ArrayList<String> xVals, ArrayList<Entry> lineEntries) {
        LineDataSet lineDataSetMa = new LineDataSet(lineEntries,"ma"+type);
        lineDataSetMa.setHighlightEnabled(false);
        lineDataSetMa.setDrawValues(false);
        if (type == 0){
            lineDataSetMa.setColor(Color.parseColor("#F06292"));
        }else if (type == 1){
            lineDataSetMa.setColor(Color.parseColor("#FFAB40"));
        }else if (type == 2 ){
            lineDataSetMa.setColor(Color.parseColor("#82B1FF"));
        }else {
            lineDataSetMa.setColor(Color.parseColor("#7F9976"));
        }
        lineDataSetMa.setLineWidth(1f);
        lineDataSetMa.setDrawCircles(false);
        lineDataSetMa.setAxisDependency(YAxis.AxisDependency.LEFT);

        return lineDataSetMa;
    }

    public static void addKDJData(MyCombinedChart chart,DataParse mData, ArrayList<KLineBean> kLineDatas) {

        // With null input it returns and leaves the chart as it was.
        if (mData == null || kLineDatas == null){
            return;
        }

        mData.initKDJ(kLineDatas);
        ArrayList<ILineDataSet> iLineDataSets = new ArrayList<>();
        iLineDataSets.add(setKdjLine(0, mData.getXVals(), (ArrayList<Entry>) mData.getkData()));
        iLineDataSets.add(setKdjLine(1 , mData.getXVals(), (ArrayList<Entry>) mData.getdData()));
        iLineDataSets.add(setKdjLine(2 , mData.getXVals(), (ArrayList<Entry>) mData.getjData()));

        LineData lineData = new LineData(iLineDataSets);

        // Only the line data is set, so the bar set built by the constructor is no longer part of
        // the chart.
        CombinedData combinedData = new CombinedData();
        combinedData.setData(lineData);
        chart.setData(combinedData);

        // Here the maximum is always size plus 10, e.g. 40 bars give 50, where getAxisMaximum
        // would give 100.
        int maxaxis = kLineDatas.size() + 10;
        chart.getXAxis().setAxisMaximum(maxaxis);
        chart.moveViewToX(maxaxis);

    }



    public static void addKDJData(MyCombinedChart chart, ChartDataManager manager) {
        if (manager.getmData() == null || manager.getmData().getKLineDatas() == null) {
            return;
        }
        manager.getmData().initKDJ(manager.getmData().getKLineDatas());
        LineData lineData = chart.getLineData();

        // When the chart has no line data, only the axis maximum below is updated.
        if (lineData != null) {

            LineDataSet lineDataSetk = (LineDataSet) lineData.getDataSetByIndex(0);
            LineDataSet lineDataSetd = (LineDataSet) lineData.getDataSetByIndex(1);
            LineDataSet lineDataSetj = (LineDataSet) lineData.getDataSetByIndex(2);

            if (lineDataSetk != null) {
                if (manager.isMoreAdd()) {
                    // Appending assumes the chart set and the computed list stay in step, with one
                    // append for each new bar.
                    lineData.addEntry(manager.getmData().getkData().get(manager.getmData().getkData().size() - 1), 0);
                } else {
                    // This checks only the computed list; the chart's set must already have at
                    // least one entry.
                    if (manager.getmData().getkData().size() > 0) {
                        lineDataSetk.getEntryForIndex(lineDataSetk.getEntryCount() - 1).setY(manager.getmData().getkData().get(manager.getmData().getkData().size() - 1).getY());
                    }
                }
            }

            if (lineDataSetd != null) {
                if (manager.isMoreAdd()) {
                    lineData.addEntry(manager.getmData().getdData().get(manager.getmData().getdData().size() - 1), 1);
                } else {
                    if (manager.getmData().getdData().size() > 0) {
                        lineDataSetd.getEntryForIndex(lineDataSetd.getEntryCount() - 1).setY(manager.getmData().getdData().get(manager.getmData().getdData().size() - 1).getY());
                    }
                }
            }

            if (lineDataSetj != null) {
                if (manager.isMoreAdd()) {
                    lineData.addEntry(manager.getmData().getjData().get(manager.getmData().getjData().size() - 1), 2);
                } else {
                    if (manager.getmData().getjData().size() > 0) {
                        lineDataSetj.getEntryForIndex(lineDataSetj.getEntryCount() - 1).setY(manager.getmData().getjData().get(manager.getmData().getjData().size() - 1).getY());
                    }
                }
            }

        }

        // The bar count can grow, so the maximum is recalculated; unlike the constructor, the view
        // is not moved.
        int maxaxis = ChartUtils.getAxisMaximum(manager.getmData().getKLineDatas().size());
        chart.getXAxis().setAxisMaximum(maxaxis);

        // The chart needs notifyDataSetChanged after editing entries in place so it recomputes its
        // ranges before the redraw.
        chart.notifyDataSetChanged();
        chart.invalidate();

    }


}
