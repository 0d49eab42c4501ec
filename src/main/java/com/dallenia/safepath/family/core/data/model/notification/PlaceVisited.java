/*
 * Holds one visit to a place: the arrival and departure times, the Location and an address string,
 * all of which can be changed through setters. Equality compares the dates and the address with
 * Objects.equals, and compares the locations through LocationUtils.areEqual rather than
 * Location.equals. Instances serve as the payload for the PlaceVisited notification kind.
 */
package com.dallenia.safepath.family.core.data.model.notification;

import android.location.Location;

import androidx.annotation.NonNull;

import com.dallenia.safepath.family.core.location.LocationUtils;

import java.util.Date;
import java.util.Objects;

public class PlaceVisited {
    private Date arrivalDate;
    private Date departureDate;
    private Location location;
    private String address;

    /**
     * Stores the references as given, without copying the mutable Date objects or checking for
     * null.
     */
    public PlaceVisited(Date arrivalDate, Date departureDate, Location location, String address) {
        this.arrivalDate = arrivalDate;
        this.departureDate = departureDate;
        this.location = location;
        this.address = address;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses an exact class comparison rather than instanceof, so an instance of a subclass
        // never equals a PlaceVisited.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PlaceVisited that = (PlaceVisited) o;
        return Objects.equals(arrivalDate, that.arrivalDate)
                && Objects.equals(departureDate, that.departureDate)
                && LocationUtils.areEqual(location, that.location)
                && Objects.equals(address, that.address);
    }

    public String getAddress() {
        return address;
    }

    public Date getArrivalDate() {
        return arrivalDate;
    }

    public Date getDepartureDate() {
        return departureDate;
    }

    public Location getLocation() {
        return location;
    }

    /**
     * Leaves the location out, since equals compares it through LocationUtils.areEqual.
     */
    @Override
    public int hashCode() {
        return Objects.hash(arrivalDate, departureDate, address);
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Changing a date or the address after the object is placed in a hash-based collection changes
     * its hash code.
     */
    public void setArrivalDate(Date arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public void setDepartureDate(Date departureDate) {
        this.departureDate = departureDate;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    @NonNull
    @Override
    public String toString() {
        return "PlaceVisited{" +
                "arrivalDate=" + arrivalDate +
                ", departureDate=" + departureDate +
                ", location=" + location +
                ", address='" + address + '\'' +
                '}';
    }
}
