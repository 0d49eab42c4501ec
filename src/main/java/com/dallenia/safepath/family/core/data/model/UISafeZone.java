/*
 * Pairs a Geofence with a MapStyle and gives the pair value semantics for equals, hashCode and
 * toString.
 */
package com.dallenia.safepath.family.core.data.model;

import androidx.annotation.NonNull;

import com.dallenia.maps.api.MapStyle;

import java.util.Objects;

/**
 * A {@link Geofence} together with the map style used to draw it.
 */

public class UISafeZone {
    private Geofence safeZone;
    private MapStyle mapStyle;

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        UISafeZone that = (UISafeZone) o;
        // The Geofence is compared with Objects.equals, but the MapStyle only by identity through
        // !=, not with equals.
        return !Objects.equals(this.safeZone, that.safeZone) || this.mapStyle != that.mapStyle ? false : true;
    }

    public MapStyle getMapStyle() {
        return this.mapStyle;
    }

    public Geofence getSafeZone() {
        return this.safeZone;
    }

    public int hashCode() {
        // Both fields go into the hash, and a null field hashes as 0.
        return Objects.hash(new Object[]{this.safeZone, this.mapStyle});
    }

    public void setMapStyle(MapStyle mapStyle) {
        this.mapStyle = mapStyle;
    }

    public void setSafeZone(Geofence safeZone) {
        this.safeZone = safeZone;
    }

    @NonNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UISafeZone{safeZone=");
        sb.append(this.safeZone);
        sb.append(", mapStyle=");
        sb.append(this.mapStyle);
        sb.append('}');
        return sb.toString();
    }
}
