/*
 * Formats one watch-list stock row for binding: name, code, last price, price change, percent
 * change and a text color chosen from the sign of the change. setBean is the main entry point. It
 * reads the quote from a StockBean, derives the change and the percentage, and passes them both to
 * this view and back to the bean. It then sets the color.
 */
package com.ralratia.mvvm.view;

import android.databinding.Bindable;

import com.ralratia.base.BaseView;
import com.ralratia.http.bean.QuoteVOBean;
import com.ralratia.http.bean.StockBean;
import com.ralratia.option.R;
import com.ralratia.utils.Utils;

public class MyChoiceItemView extends BaseView {
    private String stockName = "";
    private String stockCode = "";
    private String bid = "";
    private String change = "";
    private String chg = "";
    private int textColor = R.color.red;

    @Bindable
    public String getStockName() {
        return stockName;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
        notifyPropertyChanged(89);
    }

    @Bindable
    public String getStockCode() {
        return stockCode;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
        notifyPropertyChanged(88);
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

    public void setChange(float change) {
        // A positive value gets an explicit "+" prefix. Zero and negative values get no prefix
        // added before the Utils.getDecimalNum output.
        if (change <= 0) {
            this.change = Utils.getDecimalNum(change + "", 2) + "";
        } else {
            this.change = "+" + Utils.getDecimalNum(change + "", 2);
        }

        // The color follows the sign: green below zero, red above zero and black_9B9B9B at exactly
        // zero. Two notifications follow because this setter changes both the change text and the
        // color.
        if (change < 0) {
            textColor = R.color.green_66BB6A;
        } else if (change > 0) {
            textColor = R.color.red_EF5350;
        } else {
            textColor = R.color.black_9B9B9B;
        }
        notifyPropertyChanged(24);
        notifyPropertyChanged(95);
    }

    @Bindable
    public String getChg() {
        return chg;
    }

    public void setChg(float chg) {
        // The same sign rule as setChange, plus a trailing "%". This setter does not change the
        // color.
        if (chg <= 0) {
            this.chg = Utils.getDecimalNum(chg + "", 2) + "%";
        } else {
            this.chg = "+" + Utils.getDecimalNum(chg + "", 2) + "%";
        }

        notifyPropertyChanged(27);
    }

    @Bindable
    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        notifyPropertyChanged(95);
    }

    /**
     * Change is last minus previous close, and chg is that change as a percentage. For example,
     * last 10.5 and preClose 10 give change 0.5 and chg 5. A preClose of 0 gives chg 0.
     */
    public void setBean(StockBean bean) {
        setStockName(bean.getStockName());
        setStockCode(bean.getStockCode());
        // If the StockBean has no quote, the calls below throw NullPointerException.
        QuoteVOBean quoteVOBean = bean.getQuoteVO();
        setBid(Utils.getDecimalNum(quoteVOBean.getLast() + "", 2));
        // The raw last price, change and percentage are also passed back to the bean's setters,
        // while this view keeps the formatted text.
        bean.setBid(quoteVOBean.getLast() + "");
        float change = quoteVOBean.getLast() - quoteVOBean.getPreClose();
        setChange(change);
        bean.setChange(change);
        float chg = quoteVOBean.getPreClose() == 0 ? 0 : change / quoteVOBean.getPreClose() * 100;
        setChg(chg);
        bean.setChg(chg);


        // This choice replaces the color that setChange just set. After setBean, a falling stock
        // uses green_81C785 and an unchanged one uses black_666666.
        if (change < 0) {
            setTextColor(R.color.green_81C785);
        } else if (change > 0) {
            setTextColor(R.color.red_EF5350);
        } else {
            setTextColor(R.color.black_666666);
        }

    }


}
