package com.ralratia.http.bean;

/**
 * Recharge redirect (/member/payment/deposit): the page to open, with its query.
 */
public class PaymentBean {
    private String url;
    private String params;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }
}
