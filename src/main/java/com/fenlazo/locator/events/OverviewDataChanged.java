package com.fenlazo.locator.events;

/** The overview of the group has been read again. */
public class OverviewDataChanged {
}
