package com.ralratia.http.bean;

/**
 * Reply of /member/bank/save; isPayPassword 0 means no pay password is set yet.
 */
public class BankSaveBean {
    private int isPayPassword;

    public int getIsPayPassword() {
        return isPayPassword;
    }

    public void setIsPayPassword(int isPayPassword) {
        this.isPayPassword = isPayPassword;
    }
}
