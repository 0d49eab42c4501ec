package com.dallenia.safepath.family.core.adapter;

/**
 * Marker interface with no members.
 */
public interface DeviceAdapterListener {
}
