/*
 * Static helpers used by the indicator classes. They size the x axis and count data sets, and they
 * create empty candle and bar sets tied to the left axis.
 */
package com.ralratia.mpchart.chart;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.LineData;
import com.ralratia.mpchart.bean.DataParse;
import com.ralratia.mpchart.mychart.MyCombinedChart;

public class ChartUtils {
    private static final String TAG = ChartUtils.class.getSimpleName();

    /**
     * The smallest x-axis span, in data points; it is public and static, so changing it affects
     * every chart that uses these helpers.
     */
    public static int maxAxisNum = 100;

    /**
     * 获取图层数组中的最后一个
     * @param data
     * @return
     */
    public static int getLastDataSetIndex(CandleData data) {

        int dataSets = data.getDataSetCount();

        // Both empty data and data with a single set return 0.
        if (dataSets > 0){
            return dataSets -1;
        }
        return 0;
    }

    public static void setHandler(MyCombinedChart chart, DataParse mData) {
    }

    private static float culcMaxscale(float x) {
        // Float division, e.g. 200 points gives 200 / 100 * 5 = 10.
        return  x / maxAxisNum * 5;
    }

    /**
     * 绘图 数据集
     * @return
     */
    public static CandleDataSet createCandleDataSet() {

        // Created without an entry list and tied to the left axis, so it shares a scale with the
        // other sets.
        CandleDataSet candleDataSet = new CandleDataSet(null,"DataSet 1");

        candleDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        candleDataSet.setValueTextSize(12);
        return candleDataSet;
    }

    public static BarDataSet createBarDataSet(){
        BarDataSet barDataSet = new BarDataSet(null,"DataSet 1");

        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        barDataSet.setValueTextSize(12);

        return barDataSet;
    }

    /**
     * 获取图层index个数
     * @param data
     * @return
     */
    public static int getDataSetIndexCount(LineData data){
        int dataSetIndexCount = data.getDataSetCount();

        return dataSetIndexCount;
    }

    /**
     * 最大数据量大于指定数量，则重置最大绘制数
     * @param dateSize
     * @return
     */
    public static int getAxisMaximum(int dateSize){
        // Below maxAxisNum points the axis spans a fixed 100; from there on it is the size plus 10
        // blank slots on the right. E.g. 40 gives 100, 100 gives 110 and 250 gives 260.
        if (dateSize < maxAxisNum){
            return maxAxisNum;
        }else {
            return dateSize + 10;
        }
    }
}
