/*
 * Supplies fixed sample market data, built once at class load into two public static lists: eight
 * stock rows and ten price levels. Values are kept mostly as preformatted display strings, and
 * only the price change is a float.
 */
package com.ralratia.domain;

import java.util.ArrayList;
import java.util.List;

public class TestData {

    public static List<TestStock> stockList=new ArrayList<TestStock>();
    public static List<TestGear> gearList=new ArrayList<TestGear>();
    static {
        // Each row is name, code, price string, change as a float, and a percentage string. The
        // float's sign matches the text, for example -0.74f with "-8.99%".
        stockList.add(new TestStock("N泰永","002927","21.28",6.50f,"43.98%"));
        stockList.add(new TestStock("博云新材","002297","7.49",-0.74f,"-8.99%"));
        stockList.add(new TestStock("神开股份","002278","11.52",-1.28f,"-10.00%"));
        stockList.add(new TestStock("创兴资源","600193","4.79",0.44f,"10.12%"));
        stockList.add(new TestStock("中环装备","300140","11.72",0,"0.0%"));
        stockList.add(new TestStock("华仁药业","300100","7.33",-0.81f,"-9.95%"));
        stockList.add(new TestStock("敦煌种业","600354","7.01",0.64f,"10.05%"));
        stockList.add(new TestStock("迪威迅","300167","7.49",-0.52f,"-6.49%"));

        // Levels go from the fifth sell level down to the first, then from the first buy level up
        // to the fifth. Index 0 is therefore the highest price (8.17) and index 9 the lowest
        // (8.07).
        gearList.add(new TestGear("卖5","8.17","148"));
        gearList.add(new TestGear("卖4","8.16","117"));
        gearList.add(new TestGear("卖3","8.15","30"));
        gearList.add(new TestGear("卖2","8.14","175"));
        gearList.add(new TestGear("卖1","8.13","40"));
        gearList.add(new TestGear("买1","8.11","38"));
        gearList.add(new TestGear("买2","8.10","200"));
        gearList.add(new TestGear("买3","8.09","169"));
        gearList.add(new TestGear("买4","8.08","60"));
        gearList.add(new TestGear("买5","8.07","47"));
    }
    public static class TestStock{
        public String stockName;
        public String stockCode;
        public String bid;
        /**
         * Kept numeric so callers can test its sign; one row holds exactly zero.
         */
        public float change;
        public String chg;

        public TestStock(String stockName, String stockCode, String bid, float change, String chg) {
            this.stockName = stockName;
            this.stockCode = stockCode;
            this.bid = bid;
            this.change = change;
            this.chg = chg;
        }
    }
    public static class TestGear{
        public String gear;
        /**
         * Price and volume are strings, so sorting or summing them needs parsing first.
         */
        public String bid;
        public String volume;

        public TestGear(String gear, String bid, String volume) {
            this.gear = gear;
            this.bid = bid;
            this.volume = volume;
        }
    }
}
