/*
 * Serializable holder for a third-party sign-in profile, kept as plain fields with getters and
 * setters, so it can be put into an Intent or Bundle as an extra.
 */
package com.ralratia.bean;

import java.io.Serializable;

/**
 * Third-party sign-in profile; third_flag 1 is QQ, 2 Sina; sex 0 is male.
 */
public class ThirdUserInfo implements Serializable {
    /**
     * As an int this defaults to 0 when unset, which matches neither provider value.
     */
    private int third_flag;
    private String openid;
    private String nickname;
    /**
     * This int defaults to 0, so an unset sex reads as male.
     */
    private int sex;
    private String headimgurl;
    private String mobile;

    public int getThird_flag() {
        return third_flag;
    }

    public void setThird_flag(int third_flag) {
        this.third_flag = third_flag;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
