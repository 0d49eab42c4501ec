package com.dallenia.safepath.family.core.data.service;

/**
 * Marker type of the device time services; it declares no members.
 */
public interface DeviceServiceMarker {
}
