/*
 * Carries no fields; receiving an instance is itself the refresh signal.
 */
package com.ralratia.eventbus;

//刷新一周宝和投资策略
public class RefreshWeekBestAndPolicyTrend {
    public RefreshWeekBestAndPolicyTrend(){}
}
