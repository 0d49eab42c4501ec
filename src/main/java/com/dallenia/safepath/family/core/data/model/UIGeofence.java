/*
 * Pairs a Geofence with a MapStyle, both null until set. equals and hashCode cover both fields.
 */
package com.dallenia.safepath.family.core.data.model;

import androidx.annotation.NonNull;

import com.dallenia.maps.api.MapStyle;
import com.dallenia.safepath.family.shared.data.model.Geofence;

import java.util.Objects;

public class UIGeofence {

    private Geofence geofence;

    private MapStyle mapStyle;

    public UIGeofence() {
    }

    public Geofence getGeofence() {
        return this.geofence;
    }

    public MapStyle getMapStyle() {
        return this.mapStyle;
    }

    public void setGeofence(Geofence geofence) {
        this.geofence = geofence;
    }

    public void setMapStyle(MapStyle mapStyle) {
        this.mapStyle = mapStyle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        UIGeofence uiGeofence = (UIGeofence) obj;
        // geofence is compared through Geofence.equals via Objects.equals, which also accepts null
        // on both sides. mapStyle is compared by identity with ==.
        return (Objects.equals(geofence, uiGeofence.geofence) && (mapStyle == uiGeofence.mapStyle));
    }

    @Override
    public int hashCode() {
        return Objects.hash(geofence, mapStyle);
    }

    @NonNull
    @Override
    public String toString() {
        // The text is labelled UISafeZone rather than with the class name, so logs show this
        // object under that label.
        return "UISafeZone{"
                + "geofence=" + geofence
                + ", mapStyle=" + mapStyle
                + '}';
    }
}
