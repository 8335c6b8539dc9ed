/*
 * Carries one int type code telling receivers which view to refresh. The five constants are
 * consecutive values from 8076 to 8080, and the constructor does not check that type is one of
 * them.
 */
package com.ralratia.eventbus;

/**
 * 页面刷新事件
 */

public class PageRefreshEvent {

    public static final int FREE_CHOICE =8076;//自由选股
    public static final int SAVEBANK =8077;//存在银行
    public static final int UPDATEUSERINFO =8078;//刷新用户信息
    public static final int UPDATEPOSITION =8079;//刷新持仓
    public static final int STRATEGTDYNAMIC =8080;//刷新策略动态

    public int type;

    public PageRefreshEvent(int type) {
        this.type=type;
    }
}
