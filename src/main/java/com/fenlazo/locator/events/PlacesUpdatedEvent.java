package com.fenlazo.locator.events;

/** The group's places have changed. */
public class PlacesUpdatedEvent {
}
