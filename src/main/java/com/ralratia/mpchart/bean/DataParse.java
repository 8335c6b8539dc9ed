/*
 * Turns chart bars into MPAndroidChart entries. putKLine keeps the bar list, date labels and
 * candles in step, and each init method recomputes one indicator family from a bar list it is
 * given, replacing that family's lists outright. putKLine never touches the indicator lists, so
 * after a bar is added or replaced the caller must run the init methods again, over a list such as
 * getKLineDatas(), for the lines to match the candles. MACD colours are resolved through the
 * application context, and RSI and KDJ values come from RSIEntity and KDJEntity and become entries
 * through toEntries.
 */
package com.ralratia.mpchart.bean;

import android.support.v4.content.ContextCompat;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.ralratia.mpchart.chart.ChartData;
import com.ralratia.option.R;
import com.ralratia.option.main.MyApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * K线数据和指标（MA、BOLL、MACD、RSI、KDJ）. Bars are kept oldest first; in every series the x of a
 * point is the index of its bar, and every bar has a point.
 */
public class DataParse {

    /**
     * Within this class, kLineDatas, xVals and candleEntries change only in putKLine and always by
     * the same add or remove, so index i of each refers to the same bar.
     */
    private ArrayList<KLineBean> kLineDatas = new ArrayList<>();
    private ArrayList<String> xVals = new ArrayList<>();
    private ArrayList<CandleEntry> candleEntries = new ArrayList<>();

    /**
     * initKLineMA replaces these with new list objects; they stay empty until it runs.
     */
    private ArrayList<Entry> ma5DataL = new ArrayList<>();
    private ArrayList<Entry> ma10DataL = new ArrayList<>();
    private ArrayList<Entry> ma20DataL = new ArrayList<>();

    private ArrayList<Entry> bollDataUP = new ArrayList<>();
    private ArrayList<Entry> bollDataMB = new ArrayList<>();
    private ArrayList<Entry> bollDataDN = new ArrayList<>();

    /**
     * macdColor holds one colour per macdData bar, at the same index.
     */
    private ArrayList<BarEntry> macdData = new ArrayList<>();
    private List<Integer> macdColor = new ArrayList<>();
    private ArrayList<Entry> deaData = new ArrayList<>();
    private ArrayList<Entry> difData = new ArrayList<>();

    private ArrayList<Entry> rsiData6 = new ArrayList<>();
    private ArrayList<Entry> rsiData12 = new ArrayList<>();
    private ArrayList<Entry> rsiData24 = new ArrayList<>();

    private ArrayList<Entry> kData = new ArrayList<>();
    private ArrayList<Entry> dData = new ArrayList<>();
    private ArrayList<Entry> jData = new ArrayList<>();
    private ArrayList<BarEntry> barDatasKDJ = new ArrayList<>();

    /**
     * Appends the bar, or puts it in place of the newest one (a live update of the same bar).
     */
    public void putKLine(ChartData data, boolean replaceLast) {
        // With no bars yet, a replace request just appends, so the first live update still shows.
        if (replaceLast && !kLineDatas.isEmpty()) {
            int last = kLineDatas.size() - 1;
            kLineDatas.remove(last);
            xVals.remove(last);
            // All three lists drop their last item together; removing from only one would shift
            // every later pairing.
            candleEntries.remove(last);
        }
        KLineBean bean = new KLineBean();
        bean.open = data.open;
        bean.close = data.close;
        bean.high = data.high;
        bean.low = data.low;
        bean.vol = data.vol;
        bean.date = data.date;
        // The x is the size before adding, which is the new bar's index. On a replace the size has
        // already shrunk, so with 3 bars the replacement candle keeps x 2.
        candleEntries.add(new CandleEntry(kLineDatas.size(), data.high, data.low, data.open, data.close));
        kLineDatas.add(bean);
        xVals.add(data.date);
    }

    /**
     * MA5、MA10、MA20. Before n bars exist, the mean of the bars so far.
     */
    public void initKLineMA(ArrayList<KLineBean> datas) {
        // Each series is computed from the given list, not from kLineDatas, so the caller decides
        // which bars the lines cover.
        ma5DataL = getMALine(datas, 5);
        ma10DataL = getMALine(datas, 10);
        ma20DataL = getMALine(datas, 20);
    }

    private ArrayList<Entry> getMALine(ArrayList<KLineBean> datas, int n) {
        ArrayList<Entry> line = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            // One entry per bar with x = i, including the first n-1 bars, where the window is
            // shorter.
            line.add(new Entry(i, getMA(datas, i, n)));
        }
        return line;
    }

    /** Mean close of bars i-n+1..i (from bar 0 while i < n-1). */
    private float getMA(ArrayList<KLineBean> datas, int i, int n) {
        // Example: n = 5 and i = 2 give from 0 and the mean of 3 closes; i = 7 gives from 3, the
        // closes of bars 3 to 7.
        int from = Math.max(0, i - n + 1);
        float sum = 0;
        for (int k = from; k <= i; k++) {
            sum += datas.get(k).close;
        }
        // The divisor i - from + 1 is at least 1, so this never divides by zero; an empty list
        // never reaches here.
        return sum / (i - from + 1);
    }

    /**
     * BOLL(20, 2): middle = MA20, upper and lower = middle ± 2 standard deviations of the same closes.
     */
    public void initBOLL(ArrayList<KLineBean> datas) {
        // New lists, so references handed out earlier keep the old values.
        bollDataUP = new ArrayList<>();
        bollDataMB = new ArrayList<>();
        bollDataDN = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            // Same window as getMA(datas, i, 20), so the deviation is taken around the mean of
            // exactly these closes.
            int from = Math.max(0, i - 19);
            float mb = getMA(datas, i, 20);
            float sum = 0;
            for (int k = from; k <= i; k++) {
                sum += (datas.get(k).close - mb) * (datas.get(k).close - mb);
            }
            // Divides by the count, not the count minus one; on bar 0 the sum is 0, so all three
            // bands start at the first close.
            float md = (float) Math.sqrt(sum / (i - from + 1));
            bollDataUP.add(new Entry(i, mb + 2 * md));
            bollDataMB.add(new Entry(i, mb));
            bollDataDN.add(new Entry(i, mb - 2 * md));
        }
    }

    /**
     * MACD(12, 26, 9): DIF = EMA12 - EMA26, DEA = EMA9 of DIF, bar = 2 × (DIF - DEA), red when not
     * below 0, green below. The EMAs start at the first close.
     */
    public void initMACD(ArrayList<KLineBean> datas) {
        macdData = new ArrayList<>();
        macdColor = new ArrayList<>();
        deaData = new ArrayList<>();
        difData = new ArrayList<>();
        // Running state: each EMA feeds on its previous value, so the bars must be processed
        // oldest first.
        float ema12 = 0, ema26 = 0, dea = 0;
        for (int i = 0; i < datas.size(); i++) {
            float close = datas.get(i).close;
            if (i == 0) {
                ema12 = close;
                ema26 = close;
            } else {
                // Smoothing weight 2/(n+1): 2/13 for 12 and 2/27 for 26. Example: ema12 10 and
                // close 13 give 110/13 + 26/13 = 136/13, about 10.46.
                ema12 = ema12 * 11 / 13 + close * 2 / 13;
                ema26 = ema26 * 25 / 27 + close * 2 / 27;
            }
            float dif = ema12 - ema26;
            // DEA uses 2/10, the 9-period weight; on bar 0 both EMAs equal the close, so DIF, DEA
            // and the bar all start at 0, which counts as red.
            dea = i == 0 ? dif : dea * 8 / 10 + dif * 2 / 10;
            float macd = 2 * (dif - dea);
            difData.add(new Entry(i, dif));
            deaData.add(new Entry(i, dea));
            macdData.add(new BarEntry(i, macd));
            // MyApplication.application must be set before this runs; the colour is chosen per
            // bar, one for each macdData entry.
            macdColor.add(ContextCompat.getColor(MyApplication.application, macd >= 0 ? R.color.red_F5524F : R.color.green_81C785));
        }
    }

    /**
     * RSI6、RSI12、RSI24.
     */
    public void initRSI(ArrayList<KLineBean> datas) {
        // Each period gets its own RSIEntity over the same bars, and its values become entries
        // with x equal to their list index.
        rsiData6 = toEntries(new RSIEntity(datas, 6).getRSIs());
        rsiData12 = toEntries(new RSIEntity(datas, 12).getRSIs());
        rsiData24 = toEntries(new RSIEntity(datas, 24).getRSIs());
    }

    /**
     * KDJ(9), with one empty bar per K-line for the highlight.
     */
    public void initKDJ(ArrayList<KLineBean> datas) {
        // K, D and J all come from one KDJEntity, so they share one period.
        KDJEntity kdj = new KDJEntity(datas, 9);
        kData = toEntries(kdj.getK());
        dData = toEntries(kdj.getD());
        jData = toEntries(kdj.getJ());
        barDatasKDJ = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            // Height-0 bars add nothing visible but give one bar per K-line at the same x.
            barDatasKDJ.add(new BarEntry(i, 0));
        }
    }

    /**
     * The x of each entry is its position in values, so values must start at bar 0 for x to match
     * the candles.
     */
    private ArrayList<Entry> toEntries(ArrayList<Float> values) {
        ArrayList<Entry> entries = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            entries.add(new Entry(i, values.get(i)));
        }
        return entries;
    }

    /**
     * Returns the live list, not a copy; the indicator getters likewise return whichever list the
     * last init call stored.
     */
    public ArrayList<KLineBean> getKLineDatas() {
        return kLineDatas;
    }

    public ArrayList<String> getXVals() {
        return xVals;
    }

    public ArrayList<CandleEntry> getCandleEntries() {
        return candleEntries;
    }

    public ArrayList<Entry> getMa5DataL() {
        return ma5DataL;
    }

    public ArrayList<Entry> getMa10DataL() {
        return ma10DataL;
    }

    public ArrayList<Entry> getMa20DataL() {
        return ma20DataL;
    }

    public List<Entry> getBollDataUP() {
        return bollDataUP;
    }

    public List<Entry> getBollDataMB() {
        return bollDataMB;
    }

    public List<Entry> getBollDataDN() {
        return bollDataDN;
    }

    public ArrayList<BarEntry> getMacdData() {
        return macdData;
    }

    public List<Integer> getMacdColor() {
        return macdColor;
    }

    public List<Entry> getDeaData() {
        return deaData;
    }

    public List<Entry> getDifData() {
        return difData;
    }

    public List<Entry> getRsiData6() {
        return rsiData6;
    }

    public List<Entry> getRsiData12() {
        return rsiData12;
    }

    public List<Entry> getRsiData24() {
        return rsiData24;
    }

    public List<Entry> getkData() {
        return kData;
    }

    public List<Entry> getdData() {
        return dData;
    }

    public List<Entry> getjData() {
        return jData;
    }

    public ArrayList<BarEntry> getBarDatasKDJ() {
        return barDatasKDJ;
    }
}
