/*
 * Mutable holder for one bound bank card, with one get/set pair per field and no checks.
 */
package com.ralratia.http.bean;

/**
 * Bound bank card (/member/bank/list); isDefault is 1 for the default card.
 */
public class BankBean {
    private String bankName;
    /**
     * Kept as text, so leading zeros and digit runs longer than a long survive.
     */
    private String cardNo;
    private String cardType;
    /**
     * An int flag rather than a boolean: compare it with 1, and expect 0 when it was never set.
     */
    private int isDefault;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }
}
