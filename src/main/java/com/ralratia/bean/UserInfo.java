package com.ralratia.bean;

import java.io.Serializable;

/**
 * Result of login, register and binding: the member number.
 */
public class UserInfo implements Serializable {
    private String userNo;

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }
}
