/*
 * Holds the values of a place to be saved. They are set once in the constructor and read through
 * getters; nothing is checked or derived.
 */
package com.fenlazo.locator.presentation.maintabs.places.addplace;

import com.fenlazo.ring.common.geo.LatLon;
import com.fenlazo.ring.commons.entities.PlaceNotificationSetting;

/** What the user asked to save of a place: its point, radius, name, address and alert setting. */
public class SavedPlaceInfo {
    private final LatLon location;
    /**
     * The radius around the location, in whole metres.
     */
    private final int radiusMeters;
    private final String name;
    private final String address;
    private final PlaceNotificationSetting placeSettings;

    public SavedPlaceInfo(LatLon location, int radiusMeters, String name, String address, PlaceNotificationSetting placeSettings) {
        this.location = location;
        this.radiusMeters = radiusMeters;
        this.name = name;
        this.address = address;
        this.placeSettings = placeSettings;
    }

    public LatLon getLocation() {
        return location;
    }

    public int getRadiusMeters() {
        return radiusMeters;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public PlaceNotificationSetting getPlaceSettings() {
        return placeSettings;
    }
}
