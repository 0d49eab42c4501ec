package com.dallenia.safepath.family.core.data.model.notification;

/**
 * Carries no fields; the notification type alone conveys the event.
 */
public class BatteryStateChanged {
}
