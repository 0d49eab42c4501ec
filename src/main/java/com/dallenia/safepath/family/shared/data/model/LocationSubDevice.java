/*
 * Extends SubDevice with location state: the last Location, its update settings, an observer flag
 * and a continuous-location flag. Equality and hashing compare a Location only through latitude,
 * longitude, accuracy, speed and provider, so other Location fields such as time do not affect
 * them. Support for continuous location is read from SubDevice's info map, not from a field.
 */
package com.dallenia.safepath.family.shared.data.model;

import android.location.Location;

import androidx.annotation.NonNull;

import java.util.Objects;

public abstract class LocationSubDevice extends SubDevice {

    private boolean hasLocationObservers;

    private Location location;
    private LocationSettings locationSettings;
    private boolean continuousLocationEnabled;

    /**
     * Key in the info map whose string value states whether locate commands are supported.
     */
    private static final String LOCATE_COMMAND_KEY = "hasLocateCommand";

    public Location getLocation() {
        return location;
    }
    public LocationSettings getLocationSettings() {
        return locationSettings;
    }
    public boolean hasLocationObservers() {
        return hasLocationObservers;
    }
    public boolean isContinuousLocationEnabled() {
        return this.continuousLocationEnabled;
    }

    public void setContinuousLocationEnabled(boolean continuousLocationEnabled) {
        this.continuousLocationEnabled = continuousLocationEnabled;
    }
    public void setLocation(Location location) {
        this.location = location;
    }
    public void setLocationSettings(LocationSettings locationSettings) {
        this.locationSettings = locationSettings;
    }
    public void setHasLocationObservers(boolean hasLocationObservers) {
        this.hasLocationObservers = hasLocationObservers;
    }

    public boolean supportsContinuousLocation() {
        // parseBoolean is true only for "true" in any letter case. A missing entry, which Map.get
        // returns as null, or any other text yields false.
        return Boolean.parseBoolean(getInfo().get(LOCATE_COMMAND_KEY));
    }

    private boolean locationEquals(Location l1, Location l2) {
        if (l1 == null || l2 == null) {
            // If either location is null, they match only when both are null.
            return l1 == l2;
        }
        // Boxed comparison means NaN equals NaN and 0.0 differs from -0.0 for each numeric field.
        return Objects.equals(l1.getLatitude(), l2.getLatitude()) &&
                Objects.equals(l1.getLongitude(), l2.getLongitude()) &&
                Objects.equals(l1.getAccuracy(), l2.getAccuracy()) &&
                Objects.equals(l1.getSpeed(), l2.getSpeed()) &&
                Objects.equals(l1.getProvider(), l2.getProvider());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // SubDevice's equality must hold before the location fields are compared.
        if(!super.equals(o)) return false;

        LocationSubDevice that = (LocationSubDevice) o;
        return hasLocationObservers == that.hasLocationObservers &&
                locationEquals(location, that.location) &&
                Objects.equals(locationSettings, that.locationSettings) &&
                continuousLocationEnabled == that.continuousLocationEnabled;
    }

    @Override
    public int hashCode() {
        // Hashes the same five Location fields that locationEquals compares, using 0 for a null
        // location, so equal objects get equal hashes.
        return Objects.hash(super.hashCode(), hasLocationObservers,
                location == null ? 0 : Objects.hash(location.getLatitude(), location.getLongitude(),
                        location.getAccuracy(), location.getSpeed(), location.getProvider()),
                locationSettings, continuousLocationEnabled);
    }

    @NonNull
    @Override
    public String toString() {
        return "LocationSubDevice{" +
                "hasLocationObservers=" + hasLocationObservers +
                ", location=" + location +
                ", locationSettings=" + locationSettings +
                ", continuousLocationEnabled=" + continuousLocationEnabled +
                "} " + super.toString();
    }
}
