/*
 * Carries one type code, which receivers compare with the EXIT or LOGIN constants; the two values
 * are distinct.
 */
package com.ralratia.eventbus;

/**
 * 登录状态改变事件
 */

public class LoginStateChangeEvent {
    public static final int EXIT=7653;//退出登录
    public static final int LOGIN=7654;//登录

    public int type;

    public LoginStateChangeEvent(int type) {
        this.type=type;
    }
}
