/*
 * An Event that carries nothing beyond the tag given to its constructor.
 */
package com.dallenia.safepath.family.core.event;

import com.dallenia.safepath.family.shared.events.Event;

public final class DeviceRegisteredEvent extends Event {

    public DeviceRegisteredEvent(String eventTag) {
        super(eventTag);
    }
}
