package com.pelbevik.cn.event;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's greenrobot EventBus entry: subscribers register here and events are posted here.
 */
public class EventBusUtil {

    /**
     * A second register of the same subscriber is ignored (EventBus itself would throw).
     */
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
