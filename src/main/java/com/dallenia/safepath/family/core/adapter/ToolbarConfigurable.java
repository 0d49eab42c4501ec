package com.dallenia.safepath.family.core.adapter;

/**
 * The host of DeviceListAdapter3 (the linked account's devices); a tap on a device
 * (ViewClickDispatcher kind 4) goes through it to its provisioning navigator.
 */
public interface ToolbarConfigurable {
}
