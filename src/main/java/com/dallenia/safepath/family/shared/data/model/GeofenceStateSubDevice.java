/*
 * Records one geofence state for a sub device: the geofence id, whether the transition was Enter
 * or Exit, and its timestamp. It is a mutable bean whose equality and hash use all three fields.
 */
package com.dallenia.safepath.family.shared.data.model;

import java.util.Date;
import java.util.Objects;

public class GeofenceStateSubDevice {

    private String geofenceId;
    private GeofenceTransition state;
    private Date timestamp;

    public String getGeofenceId() {
        return geofenceId;
    }

    public GeofenceTransition getState() {
        return state;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public void setGeofenceId(String geofenceId) {
        this.geofenceId = geofenceId;
    }

    public void setState(GeofenceTransition state) {
        this.state = state;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GeofenceStateSubDevice that = (GeofenceStateSubDevice) o;
        // The enum state is compared by identity, which suffices for enum constants. Timestamps
        // are equal when Date.equals finds the same millisecond value.
        return Objects.equals(geofenceId, that.geofenceId) && state == that.state && Objects.equals(timestamp, that.timestamp);
    }

    @Override
    public int hashCode() {
        return Objects.hash(geofenceId, state, timestamp);
    }
}
