package com.ralratia.mpchart.bean;

import java.util.ArrayList;

/**
 * MA of the newest bar, for live updates.
 */
public class KMAEntity {

    /**
     * Mean close of the last n bars, or of all of them while there are fewer than n (0 for none).
     */
    public static float getLastMA(ArrayList<KLineBean> kLineBeens, int n) {
        int count = Math.min(n, kLineBeens.size());
        float sum = 0;
        for (int i = kLineBeens.size() - count; i < kLineBeens.size(); i++) {
            sum += kLineBeens.get(i).close;
        }
        return count == 0 ? 0 : sum / count;
    }
}
