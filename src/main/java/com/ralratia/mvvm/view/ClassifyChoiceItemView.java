/*
 * Bindable row for one stock in a list: name, code, price, absolute and percent change, and a text
 * colour id. setBean derives the change values from the bean's QuoteVOBean and formats them for
 * display. It also writes the raw price, change and percent back onto the StockBean, so the bean
 * carries the same figures as the row.
 */
package com.ralratia.mvvm.view;

import android.databinding.Bindable;

import com.ralratia.base.BaseView;
import com.ralratia.http.bean.QuoteVOBean;
import com.ralratia.http.bean.StockBean;
import com.ralratia.option.BR;
import com.ralratia.option.R;
import com.ralratia.utils.Utils;

public class ClassifyChoiceItemView extends BaseView {

    private String stockName = "示例股份";
    private String stockCode = "120036";
    private String bid = "1122.33";
    private String change = "+56";
    private String chg = "+1.23%";
    private int textColor = R.color.red;

    @Bindable
    public String getStockName() {
        return stockName;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
        notifyPropertyChanged(BR.stockName);
    }

    @Bindable
    public String getStockCode() {
        return stockCode;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
        notifyPropertyChanged(BR.stockCode);
    }

    @Bindable
    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
        notifyPropertyChanged(BR.bid);
    }

    @Bindable
    public String getChange() {
        return change;
    }

    /**
     * Only positive values get a plus prefix; zero and negatives are formatted as they are. The
     * colour set here is overwritten when setBean runs its own colour step afterwards.
     */
    public void setChange(float change) {
        if(change <= 0){
            this.change = Utils.getDecimalNum(""+change,2);
        }else{
            this.change = "+"+Utils.getDecimalNum(""+change,2);
        }

        if(change < 0) {
            setTextColor(R.color.green_66BB6A);
        }else if(change > 0){
            setTextColor(R.color.red_EF5350);
        }else{
            setTextColor(R.color.black_9B9B9B);
        }
        notifyPropertyChanged(BR.change);

    }

    @Bindable
    public String getChg() {
        return chg;
    }

    /**
     * Same sign rule as setChange, with a percent sign appended, but leaves the colour alone.
     */
    public void setChg(float chg) {

        if(chg <= 0){
            this.chg = Utils.getDecimalNum(""+chg, 2)+"%";
        }else{
            this.chg = "+"+Utils.getDecimalNum(""+chg, 2)+"%";
        }
        notifyPropertyChanged(BR.chg);
    }

    @Bindable
    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        notifyPropertyChanged(BR.textColor);
    }

    public void setBean(StockBean bean){
        setStockName(bean.getStockName());
        setStockCode(bean.getStockCode());
        QuoteVOBean quoteVO = bean.getQuoteVO();
        setBid(Utils.getDecimalNum(""+ quoteVO.getLast(),2));
        // The bean keeps the unformatted price string, unlike the row's display value.
        bean.setBid(""+ quoteVO.getLast());
        float change = quoteVO.getLast() - quoteVO.getPreClose();
        setChange(change);
        bean.setChange(change);
        // A preClose of 0 would make chg infinite or NaN, so chg is 0 in that case.
        float chg = quoteVO.getPreClose() == 0 ? 0 : (change / quoteVO.getPreClose())  * 100;
        setChg(chg);
        bean.setChg(chg);
        // Runs after setChange, so these colours win: a fall uses green_81C785 and no change uses
        // black_666666, rather than the ones setChange chose.
        if(change < 0) {
            setTextColor(R.color.green_81C785);
        }else if(change > 0){
            setTextColor(R.color.red_EF5350);
        }else{
            setTextColor(R.color.black_666666);
        }
    }
}
