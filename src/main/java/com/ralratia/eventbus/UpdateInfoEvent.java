/*
 * Carries no data; receiving an instance signals that basic info changed.
 */
package com.ralratia.eventbus;

/**
 * 修改基本信息事件
 */

public class UpdateInfoEvent {
    public UpdateInfoEvent(){}
}
