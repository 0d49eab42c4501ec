package com.fenlazo.ring.common;

/**
 * The app's event bus: the default EventBus of greenrobot, which the presenters and views register
 * with and post their events on.
 */
public final class EventBus {

    private EventBus() {
    }

    public static org.greenrobot.eventbus.EventBus getDefault() {
        return org.greenrobot.eventbus.EventBus.getDefault();
    }

    public static void post(Object event) {
        getDefault().post(event);
    }
}
