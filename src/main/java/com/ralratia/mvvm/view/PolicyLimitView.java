/*
 * Exposes a user's base quota, temporary quota, risk ratio and a derived total to data binding.
 * setBean fills all four from a quota bean, and each setter notifies its binding id.
 */
package com.ralratia.mvvm.view;

import android.databinding.Bindable;

import com.ralratia.base.BaseView;
import com.ralratia.http.bean.UserquotaBean;

public class PolicyLimitView extends BaseView {

    /**
     * 基础额度
     */
    private String baseLimit ="";

    /**
     * 临时额度
     */
    private String tempLimit="";

    /**
     * 风险准备金比率
     */
    private String riskRato;

    /**
     * 可用保证金
     */
    private String totalMoney;

    @Bindable
    public String getBaseLimit() {
        return baseLimit;
    }

    public void setBaseLimit(String baseLimit) {
        this.baseLimit = baseLimit;
        notifyPropertyChanged(14);
    }

    @Bindable
    public String getTempLimit() {
        return tempLimit;
    }

    public void setTempLimit(String tempLimit) {
        this.tempLimit = tempLimit;
        notifyPropertyChanged(94);
    }

    /**
     * Returns null, not an empty string, until setBean or setRiskRato runs; the same holds for
     * getTotalMoney.
     */
    @Bindable
    public String getRiskRato() {
        return riskRato;
    }

    public void setRiskRato(String riskRato) {
        this.riskRato = riskRato;
        notifyPropertyChanged(80);
    }

    public void setBean(UserquotaBean bean) {
        setBaseLimit(bean.getBaseQuota() + "");
        setTempLimit(bean.getTempQuota() + "");
        setRiskRato(bean.getRisk()+"");
        // The total is the quota sum times the risk ratio in float, so base 100, temp 50 and risk
        // 2 give 300, stored as the text 300.0.
        float total = (bean.getBaseQuota() + bean.getTempQuota() ) * bean.getRisk();
        setTotalMoney(total+"");
    }

    @Bindable
    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
        notifyPropertyChanged(104);
    }
}
