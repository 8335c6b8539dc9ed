/*
 * Computes the KDJ stochastic indicator in the constructor, one K, D and J value per input bar,
 * and exposes the three series through getters. For each bar, the high and low over the last n
 * bars (or over all bars so far when n is 0) give a raw value, RSV. RSV is smoothed into K, and K
 * is smoothed into D. J is derived from K and D and then clamped. A null or empty list leaves all
 * three series empty.
 */
package com.ralratia.mpchart.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * KDJ
 */

public class KDJEntity {

    private ArrayList<Float> Ks;
    private ArrayList<Float> Ds;
    private ArrayList<Float> Js;

    public KDJEntity(List<KLineBean> kLineBeens, int n) {
        this.Ks = new ArrayList<>();
        this.Ds = new ArrayList<>();
        this.Js = new ArrayList<>();
        ArrayList<Float> kArr = new ArrayList<>();
        ArrayList<Float> dArr = new ArrayList<>();
        ArrayList<Float> jArr = new ArrayList<>();
        // K and D start at 50, so the first bar is smoothed against that midpoint.
        float k = 50;
        float d = 50;
        float rsv = 0, j = 0;
        if(kLineBeens != null && kLineBeens.size() > 0){
            float _max = kLineBeens.get(0).high;
            float _min = kLineBeens.get(0).low;
            ArrayList<KLineBean> beanList = new ArrayList<>(kLineBeens);
            for(int i = 0; i < kLineBeens.size(); i++){
                KLineBean bean = kLineBeens.get(i);
                if(i > 0){
                    if(n == 0){
                        _max = _max > bean.high ? _max : bean.high;
                        _min = _min < bean.low ? _min : bean.low;
                    }else{
                        // The window covers bars i-n+1 to i, and the helper clamps the start at 0
                        // for early bars. The helper reads from an ArrayList copy of the input.
                        Float[] waves = getHighAndLowByK(i - n + 1, i, beanList);
                        _max = waves[0];
                        _min = waves[1];
                    }
                }
                // A flat range would divide by zero, so RSV falls back to 0. Example: a first bar
                // with high 12, low 8 and close 11 gives RSV 75, K = 33.33 + 25 = 58.33, D = 33.33
                // + 19.44 = 52.78 and J = 175 - 105.56 = 69.44.
                if(_max != _min){
                    rsv = (bean.close - _min) / (_max - _min) * 100;
                }else{
                    rsv = 0;
                }
                // k 
                k = 2f * k / 3f + rsv / 3f;
                // d
                d = 2f * d / 3f + k / 3f;
                // j
                j = 3 * k - 2 * d;
                // Only J is clamped to 0..100; K and D are left unclamped.
                j = j < 0? 0 : j;
                j = j > 100? 100 : j;
                kArr.add(k);
                dArr.add(d);
                jArr.add(j);
            }
            for(int i = 0; i < kArr.size(); i++){
                Ks.add(kArr.get(i));
                Ds.add(dArr.get(i));
                Js.add(jArr.get(i));
            }

        }
    }

    /**
     * Returns {highest high, lowest low} over start..end inclusive, with a negative start raised
     * to 0.
     */
    private Float[] getHighAndLowByK(Integer start, Integer end, ArrayList<KLineBean> kLineDatas) {
        start = start < 0? 0 : start;
        KLineBean bean = kLineDatas.get(start);
        float _max = bean.high;
        float _min = bean.low;
        for(int i = start; i <= end; i++) {
            KLineBean _bean = kLineDatas.get(i);
            _max = _max > _bean.high ? _max : _bean.high;
            _min = _min < _bean.low ? _min : _bean.low;
        }
        Float[] waves = new Float[2];
        waves[0] = _max;
        waves[1] = _min;
        return waves;
    }

    /**
     * The getters return the internal lists themselves, so a caller's changes affect this object.
     */
    public ArrayList<Float> getK() {
        return Ks;
    }

    public ArrayList<Float> getD() {
        return Ds;
    }

    public ArrayList<Float> getJ() {
        return Js;
    }
}
