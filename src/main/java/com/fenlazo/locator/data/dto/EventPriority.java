package com.fenlazo.locator.data.dto;

/**
 * How urgently an event is delivered.
 */
public enum EventPriority {
    HIGH,
    LOW
}
