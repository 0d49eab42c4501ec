package com.fenlazo.locator.events.map;

/** Asks the map to zoom so that every shown user fits on it. */
public class AutoZoomMapRequestedEvent {
}
