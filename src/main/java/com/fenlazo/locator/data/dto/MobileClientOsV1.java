package com.fenlazo.locator.data.dto;

/**
 * The mobile operating system of the device that sent an event.
 */
public enum MobileClientOsV1 {
    ANDROID,
    IOS
}
