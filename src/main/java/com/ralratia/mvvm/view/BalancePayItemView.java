/*
 * Holds the three bindable strings shown for one balance record, and each setter notifies data
 * binding through its BR id. setBean fills all three from a PaymentSearchItemBean; the field
 * defaults are what a layout shows before that.
 */
package com.ralratia.mvvm.view;

import android.databinding.Bindable;

import com.ralratia.base.BaseView;
import com.ralratia.http.bean.PaymentSearchBean;
import com.ralratia.option.BR;
import com.ralratia.utils.DateUtils;

public class BalancePayItemView extends BaseView {
    private String typeName = "充值到余额";
    private String time = "2018-03-13";
    private String money = "+1000";

    @Bindable
    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
        notifyPropertyChanged(BR.typeName);
    }

    @Bindable
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(BR.time);
    }

    @Bindable
    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
        notifyPropertyChanged(BR.money);
    }

    public void setBean(PaymentSearchBean.PaymentSearchItemBean bean) {
        // Type 1 gets a plus sign and, two lines below, the same label as the typeName default;
        // every other type gets a minus sign and the other label.
        setMoney(bean.getType() == 1 ? "+" + bean.getMoney() : "-" + bean.getMoney());
        setTime(DateUtils.getYearMonthDay(bean.getRequestTime()));
        setTypeName(bean.getType() == 1 ? "充值到余额" : "提现");
    }
}
