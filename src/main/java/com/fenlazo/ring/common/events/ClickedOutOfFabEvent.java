package com.fenlazo.ring.common.events;

/**
 * Posted when the map is touched outside the floating action button, so that its menu closes.
 */
public class ClickedOutOfFabEvent {
}
