/*
 * Event with the fixed tag DEVICES_REFRESHED that carries a refreshed flag supplied by the caller.
 */
package com.dallenia.safepath.family.shared.events;

public final class DevicesRefreshedEvent extends Event {

    public final boolean refreshed;

    public DevicesRefreshedEvent(boolean refreshed) {
        super("DEVICES_REFRESHED");
        this.refreshed = refreshed;
    }
}
