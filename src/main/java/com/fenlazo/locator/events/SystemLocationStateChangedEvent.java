package com.fenlazo.locator.events;

/** The system's location setting has changed. */
public class SystemLocationStateChangedEvent {
}
