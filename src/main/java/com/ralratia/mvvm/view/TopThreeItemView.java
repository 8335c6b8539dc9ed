/*
 * Binds one tile of a top-three row: name, last price, absolute change, percent change, price
 * color and a direction arrow. setBean fills the tile from a StockBean's QuoteVOBean and keeps the
 * bean for getBean. setQuote refreshes it from a live Quote without touching the name or the
 * stored bean. Both compute change as last minus previous close and the percent as change divided
 * by previous close times 100, then pass the floats to setChange and setChg for formatting.
 */
package com.ralratia.mvvm.view;

import android.databinding.Bindable;
import android.view.View;

import com.ralratia.base.BaseView;
import com.ralratia.http.bean.QuoteVOBean;
import com.ralratia.http.bean.StockBean;
import com.ralratia.option.R;
import com.ralratia.tcp.packet.Quote;
import com.ralratia.utils.Utils;

public class TopThreeItemView extends BaseView {

    private int backgroundRes = R.drawable.bg_shape_cornor_solid_green;
    private String commidityName = "";
    private String bid = "";
    private String chg = "";
    private String change = "";
    private int bidTextColor = R.color.red_EF5350;
    private int imgRes = R.mipmap.icon_arrow_green;
    /**
     * The arrow starts INVISIBLE, which keeps its layout space. The unchanged-price branch later
     * uses GONE, which removes it.
     */
    private int visibility = View.INVISIBLE;
    private StockBean bean;

    public int getBackgroundRes() {
        return backgroundRes;
    }

    public void setBackgroundRes(int backgroundRes) {
        this.backgroundRes = backgroundRes;
    }

    @Bindable
    public String getCommidityName() {
        return commidityName;
    }

    public void setCommidityName(String commidityName) {
        this.commidityName = commidityName;
        notifyPropertyChanged(29);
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
    public String getChg() {
        return chg;
    }

    /**
     * Takes the percent as a float and builds the display text from it. For example, 5.0 becomes
     * "+", the rounded value and "%", while -10.0 and 0 get no "+".
     */
    public void setChg(float chg) {
        if (chg > 0){
            this.chg = "+"+Utils.getDecimalNum(chg+"",2) + "%";
        }else {
            this.chg = Utils.getDecimalNum(chg+"",2) + "%";
        }
        notifyPropertyChanged(27);
    }

    @Bindable
    public String getChange() {
        return change;
    }

    /**
     * Same formatting as setChg but without the "%" suffix.
     */
    public void setChange(float change) {
        if (change > 0){
            this.change = "+"+Utils.getDecimalNum(change+"",2);
        }else {
            this.change = Utils.getDecimalNum(change+"",2);
        }
        notifyPropertyChanged(24);
    }

    public void setBean(StockBean bean){
        this.bean = bean;
        setCommidityName(bean.getStockName());
        QuoteVOBean quoteVOBean = bean.getQuoteVO();
        // Last price is shown as the raw float string without rounding, unlike the two change
        // values.
        setBid(quoteVOBean.getLast()+"");
        float change = quoteVOBean.getLast()-quoteVOBean.getPreClose();
        setChange(change);
        // Example: last 9.00 and previous close 10.00 give change -1.0 and chg -10.0. A zero
        // previous close gives chg 0.
        float chg = quoteVOBean.getPreClose() == 0 ? 0 : change/quoteVOBean.getPreClose()*100;
        setChg(chg);
        // Falling price: green text and a green arrow, shown. Rising: red text and a red arrow.
        // Unchanged: gray text, with the arrow hidden by GONE and imgRes left at its previous
        // value.
        if (change < 0) {
            setBidTextColor(R.color.green_81C785);
            setImgRes(R.mipmap.icon_arrow_green);
            setVisibility(View.VISIBLE);
        } else if (change > 0) {
            setBidTextColor(R.color.red_EF5350);
            setImgRes(R.mipmap.icon_arrow_red);
            setVisibility(View.VISIBLE);
        } else {
            setBidTextColor(R.color.black_666666);
            setVisibility(View.GONE);
        }
    }

    public StockBean getBean(){
        return bean;
    }

    /**
     * Live-update counterpart of setBean: same arithmetic, and colors and arrow follow the same
     * sign rules.
     */
    public void setQuote(Quote quote){
        setBid(quote.getLast()+"");
        float change = quote.getLast()-quote.getPreClose();
        setChange(change);
        float chg = quote.getPreClose() == 0 ? 0 : change/quote.getPreClose()*100;
        setChg(chg);
        if (change < 0) {
            setBidTextColor(R.color.green_81C785);
            setImgRes(R.mipmap.icon_arrow_green);
            setVisibility(View.VISIBLE);
        } else if (change > 0) {
            setBidTextColor(R.color.red_EF5350);
            setImgRes(R.mipmap.icon_arrow_red);
            setVisibility(View.VISIBLE);
        } else {
            setBidTextColor(R.color.black_666666);
            setVisibility(View.GONE);
        }
    }

    @Bindable
    public int getBidTextColor() {
        return bidTextColor;
    }

    public void setBidTextColor(int bidTextColor) {
        this.bidTextColor = bidTextColor;
        notifyPropertyChanged(17);
    }

    @Bindable
    public int getImgRes() {
        return imgRes;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
        notifyPropertyChanged(44);
    }

    @Bindable
    public int getVisibility() {
        return visibility;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
        notifyPropertyChanged(111);
    }
}
