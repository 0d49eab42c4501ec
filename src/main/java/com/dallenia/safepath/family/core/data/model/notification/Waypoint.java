/*
 * Pairs a Location with an address string as the payload of the Waypoint notification kind, and
 * both fields can be changed through setters. Equality compares the locations through
 * LocationUtils.areEqual and the addresses with Objects.equals.
 */
package com.dallenia.safepath.family.core.data.model.notification;

import android.location.Location;

import androidx.annotation.NonNull;

import com.dallenia.safepath.family.core.location.LocationUtils;

import java.util.Objects;

public class Waypoint {
    private Location location;
    private String address;

    public Waypoint(Location location, String address) {
        this.location = location;
        this.address = address;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses an exact class comparison, so an instance of a subclass never equals a Waypoint.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Waypoint waypoint = (Waypoint) o;
        return LocationUtils.areEqual(location, waypoint.location)
                && Objects.equals(address, waypoint.address);
    }

    public String getAddress() {
        return address;
    }

    public Location getLocation() {
        return location;
    }

    /**
     * Only the address feeds the hash, since equals compares locations through LocationUtils.areEqual.
     */
    @Override
    public int hashCode() {
        return Objects.hash(address);
    }

    /**
     * The address is the only hashed field, so changing it while the object sits in a hash-based
     * collection changes its hash, while changing the location does not.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    @NonNull
    @Override
    public String toString() {
        return "Waypoint{" +
               "location=" + location +
               ", address='" + address + '\'' +
               '}';
    }
}
