/*
 * Wraps a list of Geofence objects so that a set of safe zones can be passed as one value, with
 * equality and hashing delegated to the list.
 */
package com.dallenia.safepath.family.core.data.model.notification;

import androidx.annotation.NonNull;

import com.dallenia.safepath.family.core.data.model.Geofence;

import java.util.List;
import java.util.Objects;

/**
 * It encapsulates multiple {@link Geofence}
 */

public class SafeZones {
    private List<Geofence> safeZoneList;

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        SafeZones that = (SafeZones) o;
        // List.equals requires the same elements in the same order, so the same zones in a
        // different order compare unequal; two null lists are equal.
        if (!Objects.equals(this.safeZoneList, that.safeZoneList)) {
            return false;
        }
        return true;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it also change this object's
     * equals and hashCode.
     */
    public List<Geofence> getSafeZones() {
        return this.safeZoneList;
    }

    public int hashCode() {
        return Objects.hash(new Object[]{this.safeZoneList});
    }

    /**
     * Keeps the caller's list reference as it is; later changes to that list show through here.
     */
    public void setSafeZones(List<Geofence> safeZones) {
        this.safeZoneList = safeZones;
    }

    @NonNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SafeZones{safeZoneList=");
        sb.append(this.safeZoneList);
        sb.append('}');
        return sb.toString();
    }
}
