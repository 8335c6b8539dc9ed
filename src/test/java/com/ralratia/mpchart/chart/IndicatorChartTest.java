package com.ralratia.mpchart.chart;

import static org.junit.Assert.assertEquals;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.ralratia.mpchart.mychart.MyCombinedChart;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The indicator series the stock charts draw, from K-lines through MPChartManager; expected values
 * worked out by hand.
 */
@RunWith(RobolectricTestRunner.class)
public class IndicatorChartTest {

    private final MyCombinedChart chart = new MyCombinedChart(RuntimeEnvironment.getApplication(), null);

    private static ChartData bar(int minute, float high, float low, float close) {
        ChartData bar = new ChartData();
        bar.date = "09:" + (30 + minute);
        bar.open = close;
        bar.high = high;
        bar.low = low;
        bar.close = close;
        return bar;
    }

    /** Bars at 09:30, 09:31, ... closing at the given prices. */
    private static List<ChartData> closes(float... closes) {
        List<ChartData> bars = new ArrayList<>();
        for (int i = 0; i < closes.length; i++) {
            bars.add(bar(i, closes[i], closes[i], closes[i]));
        }
        return bars;
    }

    private MPChartManager draw(GraphType.Type type, List<ChartData> bars) {
        MPChartManager manager = new MPChartManager(RuntimeEnvironment.getApplication(), ChartType.Type.STOCK, type, chart);
        manager.setHistoryData(bars);
        return manager;
    }

    private static void assertSeries(com.github.mikephil.charting.data.ChartData<?> data, int set, float... expected) {
        IDataSet<?> dataSet = data.getDataSetByIndex(set);
        assertEquals(expected.length, dataSet.getEntryCount());
        for (int i = 0; i < expected.length; i++) {
            assertEquals("set " + set + " point " + i, expected[i], dataSet.getEntryForIndex(i).getY(), 1e-4f);
        }
    }

    @Test
    public void movingAveragesOverHistoryThenLiveBarsAppendedAndUpdated() {
        MPChartManager manager = draw(GraphType.Type.MA, closes(1, 2, 3, 4, 5, 6));
        // MA5, MA10, MA20: the mean of the last n closes, of all closes so far while fewer.
        assertSeries(chart.getLineData(), 0, 1, 1.5f, 2, 2.5f, 3, 4);
        assertSeries(chart.getLineData(), 1, 1, 1.5f, 2, 2.5f, 3, 3.5f);

        // A bar of a new minute is appended: MA5 = (3+4+5+6+12)/5, MA10 = 33/7.
        manager.addLiveData(bar(6, 12, 12, 12));
        assertEquals(7, chart.getCandleData().getDataSetByIndex(0).getEntryCount());
        assertSeries(chart.getLineData(), 0, 1, 1.5f, 2, 2.5f, 3, 4, 6);
        assertEquals(33f / 7, chart.getLineData().getDataSetByIndex(1).getEntryForIndex(6).getY(), 1e-4f);

        // The same minute again replaces that bar: MA5 = (3+4+5+6+7)/5.
        manager.addLiveData(bar(6, 7, 7, 7));
        assertEquals(7, chart.getCandleData().getDataSetByIndex(0).getEntryCount());
        assertSeries(chart.getLineData(), 0, 1, 1.5f, 2, 2.5f, 3, 4, 5);
    }

    @Test
    public void macdAndBollinger() {
        // EMA12 = (10·11 + 185.5·2)/13 = 37, EMA26 = (10·25 + 185.5·2)/27 = 23: DIF 14,
        // DEA = 14·2/10 = 2.8, bar = 2·(14 - 2.8).
        draw(GraphType.Type.MACD, closes(10, 185.5f));
        assertSeries(chart.getLineData(), 0, 0, 2.8f);
        assertSeries(chart.getLineData(), 1, 0, 14);
        assertSeries(chart.getBarData(), 0, 0, 22.4f);

        // Middle = mean, bands = ±2 standard deviations: for 1, 2, 3 that is 2 ± 2·√(2/3).
        draw(GraphType.Type.BOLL, closes(1, 2, 3));
        assertSeries(chart.getLineData(), 0, 1, 2.5f, 3.632993f);
        assertSeries(chart.getLineData(), 1, 1, 1.5f, 2);
        assertSeries(chart.getLineData(), 2, 1, 0.5f, 0.367007f);
    }

    @Test
    public void kdjAndRsi() {
        // RSV 75 then (10-8)/(14-8) = 33.33; K = 2/3·K' + RSV/3 and D = 2/3·D' + K/3 from 50;
        // J = 3K - 2D.
        List<ChartData> bars = new ArrayList<>();
        bars.add(bar(0, 12, 8, 11));
        bars.add(bar(1, 14, 10, 10));
        draw(GraphType.Type.KDJ, bars);
        assertSeries(chart.getLineData(), 0, 58.3333f, 50);
        assertSeries(chart.getLineData(), 1, 52.7778f, 51.8519f);
        assertSeries(chart.getLineData(), 2, 69.4444f, 46.2963f);

        // RSI6 over the 6 closes: rises 2+1, falls 1+1+1, so 3/(3+3); the 5 bars before a full
        // window and every RSI12, RSI24 point so far show 100.
        draw(GraphType.Type.RSI, closes(10, 9, 8, 10, 11, 10));
        assertSeries(chart.getLineData(), 0, 100, 100, 100, 100, 100, 50);
        assertSeries(chart.getLineData(), 1, 100, 100, 100, 100, 100, 100);
    }
}
