/*
 * Holds one page of fund-flow records, with the page's rows in list and the page count in
 * totalPage; each row is a nested PaymentSearchItemBean.
 */
package com.ralratia.http.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the fund-flow records.
 */
public class PaymentSearchBean {
    private List<PaymentSearchItemBean> list;
    /**
     * An int, so it reads 0 if the reply leaves it out.
     */
    private int totalPage;

    public List<PaymentSearchItemBean> getList() {
        return list;
    }

    public void setList(List<PaymentSearchItemBean> list) {
        this.list = list;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * One record: type 1 is a recharge, any other a withdrawal; requestTime in milliseconds.
     */
    public static class PaymentSearchItemBean implements Serializable {
        /**
         * Only the value 1 marks a recharge; 0, 2 or any other value counts as a withdrawal.
         */
        private int type;
        private String money;
        /**
         * Epoch milliseconds, usable directly with java.util.Date, unlike the quote beans whose
         * time is in seconds.
         */
        private long requestTime;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public long getRequestTime() {
            return requestTime;
        }

        public void setRequestTime(long requestTime) {
            this.requestTime = requestTime;
        }
    }
}
