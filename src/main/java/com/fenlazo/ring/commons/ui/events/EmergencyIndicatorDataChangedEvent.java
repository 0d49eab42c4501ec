package com.fenlazo.ring.commons.ui.events;

/**
 * Posted when the emergency (E911) indicator of a member changed, so that the banners reload.
 */
public class EmergencyIndicatorDataChangedEvent {
}
