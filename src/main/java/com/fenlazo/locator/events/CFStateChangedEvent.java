package com.fenlazo.locator.events;

/** The content-filter enrollment of a user has changed. */
public class CFStateChangedEvent {
    public final boolean changed;

    public CFStateChangedEvent(boolean changed) {
        this.changed = changed;
    }
}
