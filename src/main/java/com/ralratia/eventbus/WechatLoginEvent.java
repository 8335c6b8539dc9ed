/*
 * Wraps one user-info object for receivers; the constructor stores whatever it gets, without
 * checks.
 */
package com.ralratia.eventbus;

import com.ralratia.bean.ThirdUserInfo;

/**
 * 微信获取用户信息事件
 */

public class WechatLoginEvent {
    public ThirdUserInfo wechatBean;

    public WechatLoginEvent(ThirdUserInfo wechatBean) {
        this.wechatBean=wechatBean;
    }
}
