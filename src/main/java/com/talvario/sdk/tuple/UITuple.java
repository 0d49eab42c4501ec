package com.talvario.sdk.tuple;

/**
 * A change of the phone's screen (on or off, locked or not) or its shutdown, as written into the
 * ticks under "ui".
 */
public class UITuple extends Tuple {

    public enum UIEvent {
        SCREEN_ON_LOCKED,
        SCREEN_ON_UNLOCKED,
        SCREEN_OFF_LOCKED,
        SCREEN_OFF_UNLOCKED,
        SHUTDOWN
    }

    public final UIEvent event;

    public UITuple(UIEvent event) {
        this.event = event;
    }

    @Override
    public String toString() {
        return "UITuple{ts=" + ts + ", event=" + event + '}';
    }
}
