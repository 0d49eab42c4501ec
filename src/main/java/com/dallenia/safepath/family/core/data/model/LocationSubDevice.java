/*
 * Extends SubDevice with the last known location, location update settings and two flags about
 * continuous tracking and observers. Support for continuous location is not stored in a field
 * here. It is read on demand from the parent's info entries under the key hasLocateCommand. equals
 * adds these fields on top of SubDevice's own comparison and compares locations through
 * LocationHelper.
 */
package com.dallenia.safepath.family.core.data.model;

import android.location.Location;

import androidx.annotation.NonNull;

import com.dallenia.safepath.family.core.location.LocationHelper;

import java.util.Objects;

/**
 * Base class that represents location sub device
 */
public abstract class LocationSubDevice extends SubDevice
{
    private static final String LOCATE_COMMAND_KEY = "hasLocateCommand";

    private Location location;
    private LocationSettings locationSettings;
    private boolean continuousLocationEnabled;
    private boolean hasLocationObservers;

    public Location getLocation()
    {
        return location;
    }

    public LocationSettings getLocationSettings()
    {
        return locationSettings;
    }

    public boolean hasLocationObservers()
    {
        return hasLocationObservers;
    }

    public boolean isContinuousLocationEnabled()
    {
        return continuousLocationEnabled;
    }

    /**
     * Boolean.parseBoolean yields true only for the text "true" in any letter case. A missing
     * entry gives null and parses to false, as do "yes" and "1".
     */
    public boolean supportsContinuousLocation()
    {
        return Boolean.parseBoolean(getInfo().get(LOCATE_COMMAND_KEY));
    }

    public void setContinuousLocationEnabled(boolean continuousLocationEnabled)
    {
        this.continuousLocationEnabled = continuousLocationEnabled;
    }

    public void setHasLocationObservers(boolean hasLocationObservers)
    {
        this.hasLocationObservers = hasLocationObservers;
    }

    public void setLocation(Location location)
    {
        this.location = location;
    }

    public void setLocationSettings(LocationSettings locationSettings)
    {
        this.locationSettings = locationSettings;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) {
            return true;
        }
        // The exact-class check means two different subclasses are never equal, even when every
        // field matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Parent fields are checked first, so any mismatch there returns false before locations
        // are compared.
        if (!super.equals(o)) {
            return false;
        }
        LocationSubDevice that = (LocationSubDevice) o;
        return hasLocationObservers == that.hasLocationObservers &&
               LocationHelper.areLocationsEqual(location, that.location) &&
               Objects.equals(locationSettings, that.locationSettings) &&
               continuousLocationEnabled == that.continuousLocationEnabled;
    }

    @Override
    public int hashCode()
    {
        // The location is left out of the hash because equals compares it with LocationHelper,
        // so locations that helper treats as equal cannot make equal devices hash differently.
        return Objects.hash(super.hashCode(), hasLocationObservers, locationSettings,
                             continuousLocationEnabled);
    }

    @NonNull
    @Override
    public String toString()
    {
        // Prints this class's fields first, then appends the parent's toString after the closing
        // brace.
        return "LocationSubDevice{" + "hasLocationObservers=" + hasLocationObservers + ", location=" + location +
               ", locationSettings=" + locationSettings + ", continuousLocationEnabled=" +
               continuousLocationEnabled +
               "} " + super.toString();
    }
}
