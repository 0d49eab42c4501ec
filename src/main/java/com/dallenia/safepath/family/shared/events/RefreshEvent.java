package com.dallenia.safepath.family.shared.events;

/**
 * Posted on the event bus after the profiles or devices were refreshed; the tag tells which.
 */
public final class RefreshEvent extends Event {

    public RefreshEvent(String tag) {
        super(tag);
    }
}
