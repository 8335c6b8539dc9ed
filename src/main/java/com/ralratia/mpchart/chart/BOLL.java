/*
 * Draws Bollinger-style bands over candlesticks on a combined chart and keeps them current as bars
 * arrive. The constructor builds a candle set and three band lines from a DataParse. The lines
 * come from the UP, MB and DN lists, at indexes 0 to 2. The constructor then installs the data and
 * scrolls to the end. addBollData later recomputes the bands for the whole bar list. It then
 * either appends a new candle and new band points or rewrites the last ones in place, as the
 * manager's isMoreAdd flag decides. It relies on the line order that the constructor sets up.
 */
package com.ralratia.mpchart.chart;

import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.ralratia.mpchart.bean.DataParse;
import com.ralratia.mpchart.bean.KLineBean;
import com.ralratia.mpchart.mychart.MyCombinedChart;

import java.util.ArrayList;

/**
 * Boll图表
 */

public class BOLL {
    public BOLL(MyCombinedChart combinedChart, DataParse mData) {
        // initBOLL runs on the bar list before any of the band lists are read below.
        mData.initBOLL(mData.getKLineDatas());
        mData.getKLineDatas().size();
        // The candle set takes its entries from the DataParse and uses the left axis, as the band
        // lines do, so both share one price scale.
        CandleDataSet set2 = new CandleDataSet(mData.getCandleEntries(), "");
        // On tap, only the vertical crosshair line is drawn.
        set2.setDrawHorizontalHighlightIndicator(false);
        //是否在点击时显示高亮十字线
        set2.setHighlightEnabled(true);
        set2.setAxisDependency(YAxis.AxisDependency.LEFT);
        set2.setShadowWidth(1f);
        set2.setValueTextSize(10f);
        set2.setDecreasingColor(Color.parseColor("#F5524F"));
        set2.setDecreasingPaintStyle(Paint.Style.FILL);
        set2.setIncreasingColor(Color.parseColor("#11C971"));
        set2.setIncreasingPaintStyle(Paint.Style.FILL);
        set2.setNeutralColor(Color.parseColor("#006400"));

        // Each candle's shadow takes the color of its body.
        set2.setShadowColorSameAsCandle(true);
        //十字线宽度
        set2.setHighlightLineWidth(1f);
        //十字线颜色
        set2.setHighLightColor(Color.parseColor("#000000"));
        //是否显示值
        set2.setDrawValues(true);
        set2.setValueTextColor(Color.parseColor("#000000"));

        //利用CandleData封装数据集
        CandleData mLineCandle = new CandleData(set2);

        // The order of these three sets fixes their indexes 0, 1 and 2, which addBollData reads
        // back by index; reordering them here would send updates to the wrong line.
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(setBollLine(0, mData.getXVals(), (ArrayList<Entry>) mData.getBollDataUP()));
        dataSets.add(setBollLine(1, mData.getXVals(), (ArrayList<Entry>) mData.getBollDataMB()));
        dataSets.add(setBollLine(2, mData.getXVals(), (ArrayList<Entry>) mData.getBollDataDN()));
        LineData lineData = new LineData(dataSets);

        // Candle and line data are combined so that both draw in the same chart.
        CombinedData mCombinedData = new CombinedData();
        mCombinedData.setData(mLineCandle);
        mCombinedData.setData(lineData);
        combinedChart.setData(mCombinedData);

        ChartUtils.setHandler(combinedChart, mData);

        // The x-axis maximum is derived from the bar count, and the view then scrolls to it so
        // that the newest bars show.
        int count1 = ChartUtils.getAxisMaximum(mData.getKLineDatas().size());
        combinedChart.getXAxis().setAxisMaximum(count1);
        combinedChart.moveViewToX(count1);

    }

    /**
     * 设置 Boll 数据
     *
     * @param type
     * @param xVals
     * @param lineEntries
     */
    private static LineDataSet setBollLine(int type, ArrayList<String> xVals, ArrayList<Entry> lineEntries) {
        // type both labels the set (ma0 to ma2) and picks its color; any other value gets a
        // fallback color.
        LineDataSet lineDataSetMa = new LineDataSet(lineEntries, "ma" + type);
        //是否在点击时显示高亮十字线
        lineDataSetMa.setHighlightEnabled(false);
        // Values, point circles and tap highlighting are all off for the bands, so only the
        // candles answer taps with the crosshair.
        lineDataSetMa.setDrawValues(false);
        if (type == 0)
            lineDataSetMa.setColor(Color.parseColor("#FFAB40"));
        else if (type == 1)
            lineDataSetMa.setColor(Color.parseColor("#F06292"));
        else if (type == 2)
            lineDataSetMa.setColor(Color.parseColor("#82B1FF"));
        else
            lineDataSetMa.setColor(Color.parseColor("#7F9976"));
        lineDataSetMa.setLineWidth(1f);
        //是否画出数据点圆点
        lineDataSetMa.setDrawCircles(false);

        lineDataSetMa.setAxisDependency(YAxis.AxisDependency.LEFT);

        return lineDataSetMa;
    }


    /**
     * 添加数据
     */
    public static void addBollData(MyCombinedChart combinedChart, ChartDataManager dataManager) {
        // The bands are recomputed over the whole bar list on each call, but only their last
        // points are copied into the chart.
        dataManager.getmData().initBOLL(dataManager.getmData().getKLineDatas());

        CandleData mLineCandle = combinedChart.getCandleData();
        LineData mLineLine = combinedChart.getLineData();
        //拿到最后的数据
        int i = dataManager.getmData().getKLineDatas().size() - 1;
        if (mLineCandle != null) {
            int count = ChartUtils.getLastDataSetIndex(mLineCandle);
            CandleDataSet set = (CandleDataSet) mLineCandle.getDataSetByIndex(count);
            // If no candle set exists at that index, an empty one is created and added so that the
            // new entry has a target.
            if (set == null) {
                set = ChartUtils.createCandleDataSet();
                mLineCandle.addDataSet(set);
            }

            // When isMoreAdd is set, a new candle is appended at x = the current entry count: with
            // 100 entries at x 0..99, the new one goes at x 100. Otherwise the last candle is
            // changed in place.
            if (dataManager.isMoreAdd()) {
                mLineCandle.addEntry(new CandleEntry(set.getEntryCount(), dataManager.getmData().getKLineDatas().get(i).high, dataManager.getmData().getKLineDatas().get(i).low,
                        dataManager.getmData().getKLineDatas().get(i).open, dataManager.getmData().getKLineDatas().get(i).close), count);
            } else {
                // Changing the last candle in place needs the set to hold at least one entry.
                CandleEntry lastEntry = set.getEntryForIndex(set.getEntryCount() - 1);
                lastEntry.setHigh(dataManager.getmData().getKLineDatas().get(i).high);
                lastEntry.setLow(dataManager.getmData().getKLineDatas().get(i).low);
                lastEntry.setOpen(dataManager.getmData().getKLineDatas().get(i).open);
                lastEntry.setClose(dataManager.getmData().getKLineDatas().get(i).close);
            }
        }

        if (mLineLine != null) {
            ChartUtils.getDataSetIndexCount(mLineLine);
            LineDataSet boll0 = (LineDataSet) mLineLine.getDataSetByIndex(0);
            LineDataSet boll1 = (LineDataSet) mLineLine.getDataSetByIndex(1);
            LineDataSet boll2 = (LineDataSet) mLineLine.getDataSetByIndex(2);


            if (boll0 != null) {
                if (dataManager.isMoreAdd()) {
                    // The last Entry object of each band list is added as it is, so it keeps the x
                    // value the band list gave it.
                    mLineLine.addEntry(dataManager.getmData().getBollDataUP().get(dataManager.getmData().getBollDataUP().size() - 1), 0);
                } else {
                    // Only the last point's y is rewritten, and only when the band list is not
                    // empty.
                    if (dataManager.getmData().getBollDataUP().size() > 0) {
                        boll0.getEntryForIndex(boll0.getEntryCount() - 1).setY(dataManager.getmData().getBollDataUP().get(dataManager.getmData().getBollDataUP().size() - 1).getY());
                    }

                }
            }

            if (boll1 != null) {
                if (dataManager.isMoreAdd()) {
                    mLineLine.addEntry(dataManager.getmData().getBollDataMB().get(dataManager.getmData().getBollDataMB().size() - 1), 1);
                } else {
                    if (dataManager.getmData().getBollDataMB().size() > 0) {
                        boll1.getEntryForIndex(boll1.getEntryCount() - 1).setY(dataManager.getmData().getBollDataMB().get(dataManager.getmData().getBollDataMB().size() - 1).getY());
                    }
                }
            }
            if (boll2 != null) {
                if (dataManager.isMoreAdd()) {
                    mLineLine.addEntry(dataManager.getmData().getBollDataDN().get(dataManager.getmData().getBollDataDN().size() - 1), 2);
                } else {
                    if (dataManager.getmData().getBollDataDN().size() > 0) {
                        boll2.getEntryForIndex(boll2.getEntryCount() - 1).setY(dataManager.getmData().getBollDataDN().get(dataManager.getmData().getBollDataDN().size() - 1).getY());
                    }

                }
            }
        }

        // After the entry changes, notifyDataSetChanged makes the chart recompute its bounds, and
        // invalidate redraws it.
        int count1 = ChartUtils.getAxisMaximum(dataManager.getmData().getKLineDatas().size());
        combinedChart.getXAxis().setAxisMaximum(count1);
        combinedChart.notifyDataSetChanged();
        combinedChart.invalidate();
    }

}
