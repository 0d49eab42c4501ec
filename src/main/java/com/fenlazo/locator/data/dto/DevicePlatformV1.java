package com.fenlazo.locator.data.dto;

/**
 * The platform of a device, as the events carry it.
 */
public enum DevicePlatformV1 {
    ANDROID,
    IOS,
    MACOS,
    WINDOWS
}
