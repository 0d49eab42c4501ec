package com.fenlazo.locator.events;

/** The local database can't be read. */
public class BadRealmStateEvent {
}
