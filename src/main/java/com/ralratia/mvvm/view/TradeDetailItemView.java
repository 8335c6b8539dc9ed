/*
 * Holds one row of a trade-detail list. setBean turns a QuoteDetailBean into a price string, a
 * volume truncated to int and an HH:mm time. The setters only store values and do not call
 * notifyPropertyChanged.
 */
package com.ralratia.mvvm.view;

import com.ralratia.base.BaseView;
import com.ralratia.http.bean.QuoteDetailBean;
import com.ralratia.option.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TradeDetailItemView extends BaseView {

    private String time = "";
    private String bid = "";
    private String volume = "";
    private int textColor = R.color.black_666666;

    public String getTime() {
        return time;
    }

    // time is given in seconds
    public void setTime(long seconds) {
        // Date expects milliseconds, so the seconds are multiplied by 1000L in long arithmetic.
        // The formatter uses the default time zone, so 3600 shows 01:00 only at a zero UTC offset.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        this.time = sdf.format(new Date(seconds * 1000L));
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setBean(QuoteDetailBean bean) {
        setBid(bean.getLast() + "");
        setVolume(((int) bean.getVol()) + "");
        setTime(bean.getTime());
    }
}
