/*
 * Plain data holder pairing a user number with base quota, temporary quota and risk figures, each
 * read and written through simple accessors.
 */
package com.ralratia.http.bean;

public class UserquotaBean {

    private String userNo;
    /**
     * Quota and risk are floats, which give roughly seven significant digits, so large or finely
     * divided amounts can lose precision.
     */
    private float baseQuota;
    private float tempQuota;
    private float risk;

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public float getBaseQuota() {
        return baseQuota;
    }

    public void setBaseQuota(float baseQuota) {
        this.baseQuota = baseQuota;
    }

    public float getTempQuota() {
        return tempQuota;
    }

    public void setTempQuota(float tempQuota) {
        this.tempQuota = tempQuota;
    }

    public float getRisk() {
        return risk;
    }

    public void setRisk(float risk) {
        this.risk = risk;
    }
}
