package com.pelbevik.cn.event;

import android.util.Log;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * The app's greenrobot EventBus entry: subscribers register here and events are posted here.
 */
public class EventBusUtil {

    /**
     * A second register of the same subscriber is ignored, and so is a screen that asks for
     * events but handles none (EventBus itself would throw for either).
     */
    public static void register(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            return;
        }
        try {
            EventBus.getDefault().register(subscriber);
        } catch (EventBusException e) {
            Log.w("EventBusUtil", e.getMessage());
        }
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void sendEvent(Object event) {
        EventBus.getDefault().post(event);
    }
}
