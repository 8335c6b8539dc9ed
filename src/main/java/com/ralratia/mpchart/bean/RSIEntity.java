/*
 * Computes an RSI series from the closing prices in the constructor, one value per bar. For each
 * bar, the rises and falls between consecutive closes in the last n bars are summed, and RSI =
 * rises / (rises + falls) * 100. Bars before the first full window get a default value, which is
 * 100 unless a third argument supplies another.
 */
package com.ralratia.mpchart.bean;

import java.util.ArrayList;

/**
 * RSI
 */

public class RSIEntity {

    private ArrayList<Float> RSIs;

    public RSIEntity(ArrayList<KLineBean> kLineBeens, int n) {
        this(kLineBeens, n, 100);
    }

    public RSIEntity(ArrayList<KLineBean> kLineBeens, int n, float defult) {
        this.RSIs = new ArrayList<>();
        int m = n - 1;
        if(kLineBeens != null && kLineBeens.size() > 0){
            float a = 0, b = 0;
            for(int i = 0; i < kLineBeens.size(); i++){
                if(n == 0){
                    a = b = 0;
                }else{
                    Float[] waves = getAAndB(i - n + 1, i, kLineBeens);
                    a = waves[0];
                    b = waves[1];
                }
                float rsi;
                // With no falls, RSI is 100, even when there were no rises either.
                if(b != 0){
                    rsi = (a / (a + b)) * 100;
                }else{
                    rsi = 100;
                }
                // Example: with n = 3 and closes 10, 12, 11, bars 0 and 1 get the default; at bar
                // 2 the rises are 2 and the falls 1, so RSI = 66.67.
                rsi = i < m ? defult : rsi;

                RSIs.add(rsi);
            }

        }
    }

    private Float[] getAAndB(Integer start, Integer end, ArrayList<KLineBean> kLineDatas) {
        start = start < 0 ? 0 : start;
        float a = 0, b = 0, close = 0, ycolse = 0, dif = 0;
        Float[] waves = new Float[2];
        for(int i = start; i <= end; i ++) {
            if(i > start){
                close = kLineDatas.get(i).close;
                ycolse = kLineDatas.get(i - 1).close;
                dif = close - ycolse;
                if(dif > 0){
                    a += dif;
                }else{
                    b -= dif;
                }
                b = Math.abs(b);
            }
        }
        waves[0] = a;
        waves[1] = b;
        return waves;
    }

    public ArrayList<Float> getRSIs() {
        return RSIs;
    }
}
