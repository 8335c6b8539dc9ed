/*
 * Backs one row of the executing-strategy list for data binding. setPolicyExecuteBean fills the
 * order fields, the publish label and, for rows not dealt today, a days-left text. setQuote then
 * fills the latest price, its change against the buy price and the color for that change. Each
 * setter stores its value and calls notifyPropertyChanged with a fixed binding id, so the bound
 * layout refreshes just that field. setQuote reads buyPrice, so the bean must be set before any
 * quote arrives.
 */
package com.ralratia.mvvm.view;

import android.databinding.Bindable;

import com.ralratia.base.BaseView;
import com.ralratia.http.bean.PolicyExecuteBean;
import com.ralratia.option.R;
import com.ralratia.tcp.packet.Quote;
import com.ralratia.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;

//策略执行列表项view

public class PolicyExecuteItemView extends BaseView {
    /**
     * 发布时间
     */
    private String publishDate = "";
    /**
     * 股票名称
     */
    private String stockName = "";
    /**
     * 策略名称
     */
    private String tacticsName = "";
    /**
     * 策略规模
     */
    private String scale = "";
    /**
     * 委托量
     */
    private String volume = "";
    /**
     * 委托价
     */
    private String buyPrice = "";
    /**
     * 最新价
     */
    private String bid = "";
    /**
     * 涨跌额
     */
    private String change = "";

    /**
     * 涨跌幅
     */
    private String chg = "";

    /**
     * 涨跌颜色
     */
    private int bidTextColor = R.color.red_EF5350;

    /**
     * 距离到期天数
     */
    private String dayNum = "";

    @Bindable
    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
        notifyPropertyChanged(69);
    }

    @Bindable
    public String getStockName() {
        return stockName;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
        notifyPropertyChanged(89);
    }

    @Bindable
    public String getTacticsName() {
        return tacticsName;
    }

    public void setTacticsName(String tacticsName) {
        this.tacticsName = tacticsName;
        notifyPropertyChanged(93);
    }

    @Bindable
    public String getScale() {
        return scale;
    }

    public void setScale(String scale) {
        this.scale = scale;
        notifyPropertyChanged(81);
    }

    @Bindable
    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
        notifyPropertyChanged(112);
    }

    @Bindable
    public String getBuyPrice() {
        return buyPrice;
    }

    public void setBuyPrice(String buyPrice) {
        this.buyPrice = buyPrice;
        notifyPropertyChanged(21);
    }

    @Bindable
    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
        notifyPropertyChanged(16);
    }

    @Bindable
    public String getChange() {
        return change;
    }

    public void setChange(String change) {
        this.change = change;
        notifyPropertyChanged(24);
    }

    @Bindable
    public String getChg() {
        return chg;
    }

    public void setChg(String chg) {
        this.chg = chg;
        notifyPropertyChanged(27);
    }

    /**
     * Returns a color resource id, red by default, which setQuote switches by the sign of the
     * change.
     */
    @Bindable
    public int getBidTextColor() {
        return bidTextColor;
    }

    public void setBidTextColor(int bidTextColor) {
        this.bidTextColor = bidTextColor;
        notifyPropertyChanged(17);
    }

    public void setPolicyExecuteBean(PolicyExecuteBean bean) {
        setStockName(bean.getStockName());
        // Drops the last two characters of the tactics name, so a six-character name keeps its
        // first four; a name shorter than two characters makes substring throw.
        setTacticsName(bean.getTacticsName().substring(0,bean.getTacticsName().length() - 2));
        setScale("约" + bean.getScale() + "万");
        setBuyPrice(bean.getPrice());
        setVolume(bean.getQuantity() + "股");
        // Both the deal time and now are formatted to a day in the default time zone, so a deal at
        // any hour on today's calendar date counts as today.
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd");
        String dealDate = sdr.format(new Date(bean.getDealDate()));
        String today = sdr.format(new Date(System.currentTimeMillis()));
        if (dealDate.equals(today)) {
            setPublishDate("今日发布");
            setDayNum("");
        } else {
            // Any other day shows the month and day of the deal date instead of the today label.
            SimpleDateFormat sdr2 = new SimpleDateFormat("MM月dd日");
            String today2 = sdr2.format(new Date(bean.getDealDate()));
            setPublishDate(today2 + "发布");
            // Counts whole days from now to the end date. Integer division truncates, so 36 hours
            // gives 1. Rows published today get an empty day text instead.
            int day = (int) ((bean.getEndDate() - System.currentTimeMillis()) / (1000 * 60 * 60 * 24));
            setDayNum("距离最后持仓还剩" + day + "天");
        }
    }

    @Bindable
    public String getDayNum() {
        return dayNum;
    }

    public void setDayNum(String dayNum) {
        this.dayNum = dayNum;
        notifyPropertyChanged(33);
    }

    /**
     * Must run after setPolicyExecuteBean, because buyPrice starts as "" and Float.parseFloat
     * throws on that. The change and its percentage are measured against the buy price. Last
     * 16.00 and buy 15.00 give change 1.00 and about 6.67%.
     */
    public void setQuote(Quote quote) {
        // The latest price is shown as Java's plain float text, without the two-decimal rounding
        // used for the change.
        setBid("" + quote.getLast());
        float buy = Float.parseFloat(buyPrice);
        float change = quote.getLast() - buy;
        // Float division does not throw on a zero buy price; it yields an infinite or NaN
        // percentage instead.
        float chg = change / buy * 100;
        // Only a rise gets an explicit plus sign and red; a fall keeps the minus sign from the
        // number itself and turns green; no change uses black_666666.
        if (change > 0) {
            setChange("+" + Utils.getDecimalNum("" + change, 2));
            setChg("+" + Utils.getDecimalNum("" + chg, 2) + "%");
            setBidTextColor(R.color.red_EF5350);
        } else if (change < 0) {
            setChange("" + Utils.getDecimalNum("" + change, 2));
            setChg("" + Utils.getDecimalNum("" + chg, 2) + "%");
            setBidTextColor(R.color.green_81C785);
        } else {
            setChange("" + Utils.getDecimalNum("" + change, 2));
            setChg("" + Utils.getDecimalNum("" + chg, 2) + "%");
            setBidTextColor(R.color.black_666666);
        }
    }
}
