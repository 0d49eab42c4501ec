package com.fenlazo.locator.events;

/** The system is low on memory. */
public class LowMemoryEvent {
}
