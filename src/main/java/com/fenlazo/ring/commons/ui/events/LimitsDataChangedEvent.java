package com.fenlazo.ring.commons.ui.events;

/**
 * Posted when a member's limits changed, so that the screens that show them reload.
 */
public class LimitsDataChangedEvent {
}
