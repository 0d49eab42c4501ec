/*
 * Records one geofence transition: which geofence, whether it was an Enter or an Exit, and when.
 * It is a mutable holder with value equality over all three fields and no custom toString.
 */
package com.dallenia.safepath.family.core.data.model;

import java.util.Date;
import java.util.Objects;

/**
 * Representation of GeofenceState subDevice.
 */
public class GeofenceStateSubDevice
{
    private GeofenceTransition state;
    private String geofenceId;
    private Date timestamp;

    public String getGeofenceId()
    {
        return geofenceId;
    }

    public GeofenceTransition getState()
    {
        return state;
    }

    public Date getTimestamp()
    {
        return timestamp;
    }

    public void setGeofenceId(String geofenceId)
    {
        this.geofenceId = geofenceId;
    }

    public void setState(GeofenceTransition state)
    {
        this.state = state;
    }

    public void setTimestamp(Date timestamp)
    {
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GeofenceStateSubDevice that = (GeofenceStateSubDevice) o;
        // Dates compare by their millisecond value, so two separately built records with the same
        // instant, geofence and transition are equal; nulls on both sides also match.
        return Objects.equals(geofenceId, that.geofenceId) && state == that.state &&
               Objects.equals(timestamp, that.timestamp);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(geofenceId, state, timestamp);
    }
}
