/*
 * Bindable state for a buy screen: the quote fields, the strategy terms and the share count, plus
 * colour and background ids for the price and the buy button. Quotes arrive through setQuote or
 * setBean(QuoteVOBean), and terms arrive through setBean(StrategySizeBean). buyNum depends on both
 * the strategy size and the bid, so setBid and setStrategySize each recompute it only when the
 * other value is already non-empty, and whichever arrives second produces the count. Every setter
 * on a bound property calls notifyPropertyChanged with its BR id.
 */
package com.ralratia.mvvm.view;

import android.databinding.Bindable;
import android.text.TextUtils;

import com.ralratia.base.BaseView;
import com.ralratia.http.bean.QuoteVOBean;
import com.ralratia.http.bean.StrategySizeBean;
import com.ralratia.option.BR;
import com.ralratia.option.R;
import com.ralratia.tcp.packet.Quote;
import com.ralratia.utils.Utils;

public class BuyInView extends BaseView {
    private String stockName = "";
    private String stockCode = "";
    private String bid = "";
    private String change = "";
    private String chg = "";

    /**
     * Holds the scale with a one-character unit suffix, as setBean writes it, such as 10万; the
     * buy-number code strips that last character before parsing.
     */
    private String strategySize = "";
    private String buyNum = "";
    private String stopGain = "";
    private String stopLoss = "8%";
    private String freezeDeposit = "";
    private String serviceCharge = "";

    private int bidTextColor = R.color.black_4A4A4A;
    private boolean isCanBuyIn = false;
    private int buyInTextColor = R.color.black_666666;
    private int buyInBgRes = R.drawable.bg_shape_cornor_solid_gray_04;
    /**
     * Default matches setHint(0).
     */
    private String hint = "T+1 14:50 到期 可续期";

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
        // Stored wrapped in parentheses, so 600000 becomes (600000) and getStockCode returns the
        // wrapped form.
        this.stockCode = "(" + stockCode + ")";
        notifyPropertyChanged(BR.stockCode);
    }

    @Bindable
    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
        notifyPropertyChanged(BR.bid);

        // Skipped until a strategy size exists; setStrategySize runs the same calculation when it
        // comes later.
        if (!TextUtils.isEmpty(strategySize)) {
            // strategySize ends with a unit of ten thousand
            float size = Float.parseFloat(strategySize.substring(0, strategySize.length() - 1)) * 10000;
            // With strategySize 10万 and bid 12.34: 100000 / 12.34 is about 8103.7, and dividing by
            // 100 gives about 81.04. That is truncated to 81 lots, so buyNum is 8100.
            int buyNum = (int) (size / Float.parseFloat(this.bid) / 100) * 100;
            setBuyNum("" + buyNum);
        }
    }

    @Bindable
    public String getChange() {
        return change;
    }

    public void setChange(String change) {
        this.change = change;
        notifyPropertyChanged(BR.change);
    }

    @Bindable
    public String getChg() {
        return chg;
    }

    public void setChg(String chg) {
        this.chg = chg;
        notifyPropertyChanged(BR.chg);
    }

    @Bindable
    public String getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(String buyNum) {
        this.buyNum = buyNum;
        notifyPropertyChanged(BR.buyNum);
    }

    @Bindable
    public String getStopGain() {
        return stopGain;
    }

    public void setStopGain(String stopGain) {
        this.stopGain = stopGain;
        notifyPropertyChanged(BR.stopGain);
    }

    @Bindable
    public String getFreezeDeposit() {
        return freezeDeposit;
    }

    public void setFreezeDeposit(String freezeDeposit) {
        // The unit 元 is appended when the value is stored, so callers pass the bare amount.
        this.freezeDeposit = freezeDeposit + "元";
        notifyPropertyChanged(BR.freezeDeposit);
    }

    @Bindable
    public String getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(String serviceCharge) {
        // Also appends 元; setBean passes the bean's amount unchanged.
        this.serviceCharge = serviceCharge + "元";
        notifyPropertyChanged(BR.serviceCharge);
    }

    @Bindable
    public String getStopLoss() {
        return stopLoss;
    }

    public void setStopLoss(String stopLoss) {
        this.stopLoss = stopLoss;
        notifyPropertyChanged(BR.stopLoss);
    }

    public String getStrategySize() {
        return strategySize;
    }

    public void setStrategySize(String strategySize) {
        this.strategySize = strategySize;

        // Expects a non-empty string whose last character is the unit. Parsing happens before the
        // bid check, so the size is parsed even when no bid has arrived yet.
        float x = Float.parseFloat(strategySize.substring(0, strategySize.length() - 1)) * 10000;

        if (!TextUtils.isEmpty(bid)) {
            // round the share count down to whole lots of 100
            int buyNum = (int) (x / Float.parseFloat(bid) / 100) * 100;
            setBuyNum("" + buyNum);
        }
    }

    public void setBean(StrategySizeBean bean) {
        // The 万 suffix added here is what setStrategySize strips again; stop-loss and stop-gain
        // get a percent sign.
        setStrategySize(bean.getScale() + "万");
        setServiceCharge(bean.getServiceCharge());
        setStopLoss(bean.getStopLose() + "%");
        setStopGain(bean.getStopEarnings() + "%");
        setFreezeDeposit(bean.getProvision());
    }


    /**
     * The sign of last minus preClose picks the color and the "+" prefix; zero gets neither. With
     * last 10.5 and preClose 10, change is 0.5 and chg is 5. A preClose of 0 gives chg 0.
     */
    public void setQuote(Quote quote) {
        // setBid also recomputes buyNum when a strategy size is already set.
        setBid(Utils.getDecimalNum("" + quote.getLast(), 2));
        float change = quote.getLast() - quote.getPreClose();
        float chg = quote.getPreClose() == 0 ? 0 : (change / quote.getPreClose()) * 100;
        if (change < 0) {
            setChange(Utils.getDecimalNum("" + change, 2));
            setChg(Utils.getDecimalNum("" + chg, 2) + "%");
            setBidTextColor(R.color.green_81C785);
        } else if (change > 0) {
            setBidTextColor(R.color.red_EF5350);
            setChange("+" + Utils.getDecimalNum("" + change, 2));
            setChg("+" + Utils.getDecimalNum("" + chg, 2) + "%");
        } else {
            setBidTextColor(R.color.black_4A4A4A);
            setChange(Utils.getDecimalNum("" + change, 2));
            setChg(Utils.getDecimalNum("" + chg, 2) + "%");
        }
    }

    /**
     * Same sign, colour and prefix rules as setQuote, reading last and preClose from a QuoteVOBean
     * instead of a Quote packet.
     */
    public void setBean(QuoteVOBean quote) {
        setBid(Utils.getDecimalNum("" + quote.getLast(), 2));
        float change = quote.getLast() - quote.getPreClose();
        float chg = quote.getPreClose() == 0 ? 0 : (change / quote.getPreClose()) * 100;
        if (change < 0) {
            setChange(Utils.getDecimalNum("" + change, 2));
            setChg(Utils.getDecimalNum("" + chg, 2) + "%");
            setBidTextColor(R.color.green_81C785);
        } else if (change > 0) {
            setBidTextColor(R.color.red_EF5350);
            setChange("+" + Utils.getDecimalNum("" + change, 2));
            setChg("+" + Utils.getDecimalNum("" + chg, 2) + "%");
        } else {
            setBidTextColor(R.color.black_4A4A4A);
            setChange(Utils.getDecimalNum("" + change, 2));
            setChg(Utils.getDecimalNum("" + chg, 2) + "%");
        }
    }

    @Bindable
    public int getBidTextColor() {
        return bidTextColor;
    }

    public void setBidTextColor(int bidTextColor) {
        this.bidTextColor = bidTextColor;
        notifyPropertyChanged(BR.bidTextColor);
    }

    /**
     * Latches: once isCanBuyIn becomes true, later calls change nothing, and the button keeps the
     * gradient background and white text. While it is false, each call applies the chosen style.
     */
    public void setCanBuyIn(boolean canBuyIn) {
        if(!isCanBuyIn) {
            isCanBuyIn = canBuyIn;
            if (isCanBuyIn) {
                setBuyInBgRes(R.drawable.bg_shape_cornor_solid_gradient);
                setBuyInTextColor(R.color.white);
            } else {
                setBuyInBgRes(R.drawable.bg_shape_cornor_solid_gray_04);
                setBuyInTextColor(R.color.black_666666);
            }
        }
    }

    @Bindable
    public int getBuyInTextColor() {
        return buyInTextColor;
    }

    public void setBuyInTextColor(int buyInTextColor) {
        this.buyInTextColor = buyInTextColor;
        notifyPropertyChanged(BR.buyInTextColor);
    }

    @Bindable
    public String getHint() {
        return hint;
    }

    /**
     * 0 and 1 pick the T+1 and T+5 texts; any other value keeps the current hint but still
     * notifies the binding.
     */
    public void setHint(int buyType) {
        if (buyType == 0) {
            hint = "T+1 14:50 到期 可续期";
        } else if (buyType == 1) {
            hint = "T+5 14:50 到期 可续期";
        }
        notifyPropertyChanged(BR.hint);
    }

    @Bindable
    public int getBuyInBgRes() {
        return buyInBgRes;
    }

    public void setBuyInBgRes(int buyInBgRes) {
        this.buyInBgRes = buyInBgRes;
        notifyPropertyChanged(BR.buyInBgRes);
    }

}
