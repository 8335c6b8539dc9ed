package com.ralratia.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus: fragments register on every bindView, so a second register is skipped.
 */
public class EventUtils {
    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void sendEvent(Object event) {
        EventBus.getDefault().post(event);
    }
}
