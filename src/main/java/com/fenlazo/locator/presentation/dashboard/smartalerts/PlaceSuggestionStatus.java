package com.fenlazo.locator.presentation.dashboard.smartalerts;

/** The answer given to a suggested place. */
public enum PlaceSuggestionStatus {
    PENDING,
    ACCEPTED,
    REJECTED
}
