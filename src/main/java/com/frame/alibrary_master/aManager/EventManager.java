package com.frame.alibrary_master.aManager;

import org.greenrobot.eventbus.EventBus;

/**
 * Thin wrapper over the default EventBus. Registering twice and unregistering an object that was
 * never registered are both ignored, so the base classes can always unregister on destroy.
 */
public class EventManager {

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber))
            EventBus.getDefault().register(subscriber);
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber))
            EventBus.getDefault().unregister(subscriber);
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
