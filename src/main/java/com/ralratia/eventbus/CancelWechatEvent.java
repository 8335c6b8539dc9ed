/*
 * Carries no data; receiving an instance is the cancellation signal itself.
 */
package com.ralratia.eventbus;

/**
 * 取消微信事件
 */

public class CancelWechatEvent {
    public CancelWechatEvent(){};
}
