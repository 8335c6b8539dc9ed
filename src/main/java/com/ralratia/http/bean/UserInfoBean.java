/*
 * Holds the signed-in member's nickname, mobile and avatar as plain strings with getters and
 * setters.
 */
package com.ralratia.http.bean;

/**
 * Profile of the signed-in member (/member/userinfo).
 */
public class UserInfoBean {
    private String nickname;
    private String mobile;
    /**
     * avatar stays null until set; nothing here checks its form.
     */
    private String avatar;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
