package com.fenlazo.locator.presentation.maintabs.places.addplace;

/** Where the add-place screen was opened from; the event value goes to the place analytics. */
public enum AddPlaceSource {
    PLACES_AND_ALERTS("places_and_alerts"),
    SMART_PLACE("smart_place");

    private final String eventValue;

    AddPlaceSource(String eventValue) {
        this.eventValue = eventValue;
    }

    public String getEventValue() {
        return eventValue;
    }
}
