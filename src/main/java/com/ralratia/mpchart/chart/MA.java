/*
 * Builds the main K-line chart, made of candles plus three moving-average lines, and later appends
 * or refreshes its newest point. The constructor asks DataParse for the averages and wraps the
 * candle entries and the 5, 10 and 20 period lists into one CombinedData. It installs that data on
 * the chart and scrolls toward the newest candles. addMALineData reads the last K-line record held
 * by ChartDataManager and, depending on isMoreAdd, either appends one candle and three average
 * points or rewrites the last ones. It relies on the constructor having placed the line sets at
 * indices 0, 1 and 2 in that period order.
 */
package com.ralratia.mpchart.chart;

import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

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
import com.ralratia.mpchart.bean.KMAEntity;
import com.ralratia.mpchart.mychart.MyCombinedChart;
import com.ralratia.option.R;
import com.ralratia.option.main.MyApplication;

import java.util.ArrayList;

public class MA {
    private final String TAG = MA.class.getSimpleName();

    /**
     * 主图K线
     */
    public MA(MyCombinedChart combinedChart, DataParse mData) {
        // Leaves the chart untouched when there is nothing to plot, so an empty list never reaches
        // the data-set constructors below.
        if (mData == null || mData.getKLineDatas() == null || mData.getKLineDatas().size() == 0)
            return;

        //获取MA数据
        mData.initKLineMA(mData.getKLineDatas());
        CandleDataSet set = new CandleDataSet(mData.getCandleEntries(), "");
        set.setDrawHorizontalHighlightIndicator(true);
        set.setHighlightEnabled(true);   //是否点击后高亮
        set.setAxisDependency(YAxis.AxisDependency.LEFT);   //与轴相关的水平线依赖
        set.setShadowWidth(1f);  //设置实体阴影的宽度
        set.setValueTextSize(10f);
        //跌颜色值---绿色
        set.setDecreasingColor(ContextCompat.getColor(MyApplication.application, R.color.green_81C785));
        //跌的样式为实心
        set.setDecreasingPaintStyle(Paint.Style.FILL);
        //涨的颜色值---红色
        set.setIncreasingColor(ContextCompat.getColor(MyApplication.application, R.color.red_F5524F));
        //涨的样式为实心
        set.setIncreasingPaintStyle(Paint.Style.FILL);
        set.setNeutralColor(Color.parseColor("#11C971")); //开盘价等于收盘价时的颜色
        // Each wick takes the colour of its own body, so it follows the rising, falling or neutral
        // colour of that candle.
        set.setShadowColorSameAsCandle(true);
        // Values stay hidden, so the text size and colour set around this line only matter if
        // value drawing is switched on.
        set.setDrawValues(false);
        set.setValueTextColor(Color.parseColor("#000000"));

        CandleData candleData = new CandleData(set);

        //ma
        ArrayList<ILineDataSet> dataUnderSets = new ArrayList<>();
        // Insertion order fixes the indices 0, 1 and 2 that addMALineData uses to find the 5, 10
        // and 20 period sets.
        dataUnderSets.add(setMaLine(5, mData.getXVals(), mData.getMa5DataL()));
        dataUnderSets.add(setMaLine(10, mData.getXVals(), mData.getMa10DataL()));
        dataUnderSets.add(setMaLine(20, mData.getXVals(), mData.getMa20DataL()));
        LineData lineData = new LineData(dataUnderSets);

        CombinedData cd = new CombinedData();
        cd.setData(lineData);
        cd.setData(candleData);
        combinedChart.setData(cd);

        ChartUtils.setHandler(combinedChart, mData);

        // The axis maximum is derived from the candle count through ChartUtils, and addMALineData
        // recomputes it each time a point arrives.
        int mWidth = ChartUtils.getAxisMaximum(mData.getKLineDatas().size());
        combinedChart.getXAxis().setAxisMaximum(mWidth);
        // Moving the left edge to twice the axis maximum asks for a position past the last candle,
        // so the viewport is pushed to the right end of the data.
        combinedChart.moveViewToX(mWidth * 2);
    }

    /**
     * Styles one average line by its period. Only the 5-period line can be highlighted, and it
     * shows just the vertical indicator. Each of 5, 10 and 20 gets its own colour, and any other
     * period falls back to a shared one. Circles and values are off, and the line uses the left
     * axis like the candles.
     */
    @NonNull
    private static LineDataSet setMaLine(int ma, ArrayList<String> xVals, ArrayList<Entry> lineEntries) {
        LineDataSet lineDataSetMa = new LineDataSet(lineEntries, "");
        if (ma == 5) {
            lineDataSetMa.setHighlightEnabled(true);   //是否点击后高亮
            lineDataSetMa.setDrawHorizontalHighlightIndicator(false);
            lineDataSetMa.setHighLightColor(Color.parseColor("#000000"));
        } else {
            lineDataSetMa.setHighlightEnabled(false);   //是否点击后高亮
        }
        lineDataSetMa.setDrawValues(false);
        if (ma == 5) {
            lineDataSetMa.setColor(Color.parseColor("#FFAB40"));
        } else if (ma == 10) {
            lineDataSetMa.setColor(Color.parseColor("#F06292"));
        }else if (ma == 20) {
            lineDataSetMa.setColor(Color.parseColor("#82B1FF"));
        } else {
            lineDataSetMa.setColor(Color.parseColor("#7F9976"));
        }
        lineDataSetMa.setLineWidth(1f);
        lineDataSetMa.setDrawCircles(false);
        lineDataSetMa.setAxisDependency(YAxis.AxisDependency.LEFT);
        return lineDataSetMa;
    }


    /**
     * 主图K线
     */
    public static void addMALineData(MyCombinedChart chart, ChartDataManager chartDataManager) {
        // Touches only the newest point. With isMoreAdd true it appends one candle and one point
        // per average. Otherwise it overwrites the last candle's prices and the last stored
        // average values from the latest K-line record.
        if (chartDataManager.getmData() == null || chartDataManager.getmData().getKLineDatas() == null) {
            return;
        }

        //获取最新点
        CandleData combinedData = chart.getCandleData();
        LineData lineData = chart.getLineData();
        int mXValue = 0;
        // Holds the index of the last K-line record, not the count; every price read below comes
        // from that record.
        int klineSize = chartDataManager.getmData().getKLineDatas().size() -1;
        if (combinedData != null) {
            // Works on the last candle set and creates an empty one if the chart has none, so
            // there is always a set to append to.
            int mCandleLastIndex = ChartUtils.getLastDataSetIndex(combinedData);
            CandleDataSet candleDataSet = (CandleDataSet) combinedData.getDataSetByIndex(mCandleLastIndex);
            if (candleDataSet == null) {
                candleDataSet = ChartUtils.createCandleDataSet();
                combinedData.addDataSet(candleDataSet);
            }

            // The count before appending becomes the new x, so a set holding 100 candles gets its
            // new candle at x = 100. The average points below reuse this x, and it stays 0 when
            // the chart has no candle data.
            mXValue = candleDataSet.getEntryCount();
            //isMoreAdd  true为最后新增多一个点 false为更新数据
            if (chartDataManager.isMoreAdd()) {
                // After x, CandleEntry takes high, low, open and close in that order, and the
                // fields here follow it.
                combinedData.addEntry(new CandleEntry(
                        mXValue,
                        chartDataManager.getmData().getKLineDatas().get(klineSize).high,//最高值
                        chartDataManager.getmData().getKLineDatas().get(klineSize).low,
                        chartDataManager.getmData().getKLineDatas().get(klineSize).open,
                        chartDataManager.getmData().getKLineDatas().get(klineSize).close
                ), mCandleLastIndex);
            } else {
                // Updating in place keeps x and the entry count unchanged; only the four prices of
                // the last candle change.
                CandleEntry candleEntry = candleDataSet.getEntryForIndex(candleDataSet.getEntryCount()-1);
                candleEntry.setHigh(chartDataManager.getmData().getKLineDatas().get(klineSize).high);
                candleEntry.setLow(chartDataManager.getmData().getKLineDatas().get(klineSize).low);

                candleEntry.setOpen(chartDataManager.getmData().getKLineDatas().get(klineSize).open);
                candleEntry.setClose(chartDataManager.getmData().getKLineDatas().get(klineSize).close);
            }
        }

        /*** ma ***/
        if (lineData != null) {
            ChartUtils.getDataSetIndexCount(lineData);

            //ma值
            LineDataSet ma5List = (LineDataSet) lineData.getDataSetByIndex(0);
            LineDataSet ma10List = (LineDataSet) lineData.getDataSetByIndex(1);
            LineDataSet ma20List = (LineDataSet) lineData.getDataSetByIndex(2);
            if (ma5List != null) {
                if (chartDataManager.isMoreAdd()) {
                    //ma5
                    chartDataManager.getmData().getMa5DataL().add(new Entry(mXValue, KMAEntity.getLastMA(chartDataManager.getmData().getKLineDatas(), 5)));
                    lineData.addEntry(chartDataManager.getmData().getMa5DataL().get(chartDataManager.getmData().getMa5DataL().size() - 1), 0);
                } else {
                    if (chartDataManager.getmData().getMa5DataL().size() > 0) {
                        // Only the Y of the last entry in the DataParse list is recomputed from
                        // the full K-line list; the size check skips an empty list.
                        chartDataManager.getmData().getMa5DataL().get(chartDataManager.getmData().getMa5DataL().size() - 1).setY(KMAEntity.getLastMA(chartDataManager.getmData().getKLineDatas(), 5));
                    }
                }
            }
            if (ma10List != null) {
                if (chartDataManager.isMoreAdd()) {
                    //ma10
                    chartDataManager.getmData().getMa10DataL().add(new Entry(mXValue, KMAEntity.getLastMA(chartDataManager.getmData().getKLineDatas(), 10)));
                    lineData.addEntry(chartDataManager.getmData().getMa10DataL().get(chartDataManager.getmData().getMa10DataL().size() - 1), 1);
                } else {
                    if (chartDataManager.getmData().getMa10DataL().size() > 0) {
                        chartDataManager.getmData().getMa10DataL().get(chartDataManager.getmData().getMa10DataL().size() - 1).setY(KMAEntity.getLastMA(chartDataManager.getmData().getKLineDatas(), 10));
                    }
                }
            }
            if (ma20List != null) {
                if (chartDataManager.isMoreAdd()) {
                    //ma20
                    chartDataManager.getmData().getMa20DataL().add(new Entry(mXValue, KMAEntity.getLastMA(chartDataManager.getmData().getKLineDatas(), 20)));
                    lineData.addEntry(chartDataManager.getmData().getMa20DataL().get(chartDataManager.getmData().getMa20DataL().size() - 1), 2);
                } else {
                    if (chartDataManager.getmData().getMa20DataL().size() > 0) {
                        chartDataManager.getmData().getMa20DataL().get(chartDataManager.getmData().getMa20DataL().size() - 1).setY(KMAEntity.getLastMA(chartDataManager.getmData().getKLineDatas(), 20));
                    }
                }
            }
        }

        // Recomputed from the new record count so that an appended candle falls inside the axis
        // range.
        int mWidth = ChartUtils.getAxisMaximum(chartDataManager.getmData().getKLineDatas().size());
        chart.getXAxis().setAxisMaximum(mWidth);

        // The chart is notified before invalidate so that it recalculates its ranges before
        // redrawing.
        chart.notifyDataSetChanged();
        chart.invalidate();
    }
}
