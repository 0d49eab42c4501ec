package com.dallenia.safepath.family.core.event;

/**
 * Posted when the device list notification reports an added device; udid is the new device's.
 */
public final class DeviceAddedEvent {

    public String udid;
}
