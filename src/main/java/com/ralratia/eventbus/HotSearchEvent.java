/*
 * Carries one search keyword string to whoever receives the event.
 */
package com.ralratia.eventbus;

/**
 * 热点搜索事件
 */

public class HotSearchEvent {
    public String hotKey;

    public HotSearchEvent(String hotKey) {
        this.hotKey = hotKey;
    }
}
