package com.fenlazo.locator.data.network.pubsub;

import com.fenlazo.ring.commons.entities.event.BatteryStateEvent;
import com.fenlazo.ring.commons.entities.event.Event;
import com.fenlazo.ring.commons.entities.event.LocationEvent;
import com.fenlazo.ring.commons.entities.event.LocationStateEvent;
import com.fenlazo.ring.commons.entities.event.NetworkLocationFailedEvent;

import java.util.Arrays;
import java.util.List;

/**
 * The kinds of event that travel on the family's publish/subscribe channels: the event class of
 * each, whether it is encrypted (and so also wrapped for a push), and which channel carries it (the
 * admins' channel, the managed members' channel, or both when it is variable).
 */
public final class PubNubEventType<T extends Event> {

    public static final PubNubEventType<LocationEvent> LOCATION =
            new PubNubEventType<>(LocationEvent.class, true, false, true);

    public static final PubNubEventType<NetworkLocationFailedEvent> NETWORK_LOCATION_FAILED =
            new PubNubEventType<>(NetworkLocationFailedEvent.class, false, false, true);

    public static final PubNubEventType<LocationStateEvent> LOCATION_STATE =
            new PubNubEventType<>(LocationStateEvent.class, false, false, true);

    public static final PubNubEventType<BatteryStateEvent> BATTERY_STATE =
            new PubNubEventType<>(BatteryStateEvent.class, false, false, true);

    private static final List<PubNubEventType<?>> ALL =
            Arrays.asList(LOCATION, NETWORK_LOCATION_FAILED, LOCATION_STATE, BATTERY_STATE);

    private final Class<T> eventClass;
    private final boolean encrypted;
    private final boolean variable;
    private final boolean onAdminChannel;

    private PubNubEventType(Class<T> eventClass, boolean encrypted, boolean variable, boolean onAdminChannel) {
        this.eventClass = eventClass;
        this.encrypted = encrypted;
        this.variable = variable;
        this.onAdminChannel = onAdminChannel;
    }

    /**
     * The type of the events of this exact class, or null when no type carries them.
     */
    public static PubNubEventType forEventClass(Class<?> eventClass) {
        for (PubNubEventType<?> type : ALL) {
            if (type.eventClass == eventClass) {
                return type;
            }
        }
        return null;
    }

    public Class<T> getEventClass() {
        return eventClass;
    }

    public boolean isEncrypted() {
        return encrypted;
    }

    public boolean isVariable() {
        return variable;
    }

    public boolean isOnAdminChannel() {
        return onAdminChannel;
    }
}
