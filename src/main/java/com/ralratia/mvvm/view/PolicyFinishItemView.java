/*
 * Backs one row of the finished-strategy list for data binding. The fields start with fixed sample
 * text, so a bound row shows that text until setPolicyExecuteBean replaces it. The bean supplies
 * the stock, tactics, scale, price, volume, publish label, close price and signed profit. Each
 * setter stores its value and notifies a fixed binding id, and the profit color follows the sign
 * of the parsed profit.
 */
package com.ralratia.mvvm.view;

import android.databinding.Bindable;

import com.ralratia.base.BaseView;
import com.ralratia.http.bean.PolicyExecuteBean;
import com.ralratia.option.R;

import java.text.SimpleDateFormat;
import java.util.Date;

//已结束策略列表项view

public class PolicyFinishItemView extends BaseView{
    /**
     * 发布时间
     */
    private String publishDate = "今日发布";
    /**
     * 股票名称
     */
    private String stockName = "中航资本";
    /**
     * 策略名称
     */
    private String tacticsName = "T+1";
    /**
     * 策略规模
     */
    private String scale = "约1万";
    /**
     * 委托量
     */
    private String volume = "500股";
    /**
     * 委托价
     */
    private String buyPrice = "15.23";
    /**
     * 平仓价
     */
    private String sellPrice = "16.56";
    /**
     * 收益
     */
    private String profit = "+2000";

    /**
     * 收益颜色
     */
    private int profitTextColor = R.color.red_EF5350;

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
    public String getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
        notifyPropertyChanged(84);
    }

    @Bindable
    public int getProfitTextColor() {
        return profitTextColor;
    }

    /**
     * Holds a color resource id, not a resolved color value.
     */
    public void setProfitTextColor(int profitTextColor) {
        this.profitTextColor = profitTextColor;
        notifyPropertyChanged(68);
    }

    @Bindable
    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
        notifyPropertyChanged(67);
    }

    /**
     * Sets the order fields and the strategy's publish date, close price and profit, the profit red
     * for a gain and green for a loss. The tactics name must have at least two characters, since
     * the last two are cut off.
     */
    public void setPolicyExecuteBean(PolicyExecuteBean bean) {
        setStockName(bean.getStockName());
        // Same cut as the executing row: the last two characters of the tactics name are dropped.
        setTacticsName(bean.getTacticsName().substring(0,bean.getTacticsName().length() - 2));
        // The scale is wrapped as 约 plus the number plus 万, so a scale of 1 gives 约1万, the same
        // form as the sample text.
        setScale("约" + bean.getScale() + "万");
        setBuyPrice(bean.getPrice());
        setVolume(bean.getQuantity() + "股");
        // the publish date as PolicyExecuteItemView shows it
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        // Compares calendar days, not instants, so a deal at any hour today gets the today label.
        boolean today = day.format(new Date(bean.getDealDate())).equals(day.format(new Date()));
        setPublishDate(today ? "今日发布" : new SimpleDateFormat("MM月dd日").format(new Date(bean.getDealDate())) + "发布");
        // The close price is stored as the bean's text, unparsed.
        setSellPrice(bean.getClosePrice());
        // Profit text that is not a number makes Float.parseFloat throw NumberFormatException
        // before the profit or its color is set.
        float profit = Float.parseFloat(bean.getProfit());
        // Only a positive profit gets a plus added; a negative one keeps its own minus sign, so
        // 2000 shows as +2000 and -150 stays -150.
        setProfit((profit > 0 ? "+" : "") + bean.getProfit());
        // Red for a gain, green for a loss, and black_666666 for exactly zero, the same rule
        // PolicyExecuteItemView.setQuote uses.
        setProfitTextColor(profit > 0 ? R.color.red_EF5350 : profit < 0 ? R.color.green_81C785 : R.color.black_666666);
    }

}
