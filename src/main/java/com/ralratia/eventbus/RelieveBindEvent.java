/*
 * Carries no data; receiving an instance is itself the unbind signal.
 */
package com.ralratia.eventbus;

/**
 * 解除绑定事件
 */

public class RelieveBindEvent {
    public RelieveBindEvent(){};
}
