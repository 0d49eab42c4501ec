package com.fenlazo.locator.events;

/** The smart alert card was dismissed. */
public class DismissSmartAlertCardEvent {
}
