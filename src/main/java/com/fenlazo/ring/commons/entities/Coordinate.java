/*
 * Stores a latitude and longitude pair as nullable Floats with a random UUID id, and converts it
 * to a LatLon or a short text form.
 */
package com.fenlazo.ring.commons.entities;

import androidx.annotation.NonNull;

import com.fenlazo.ring.common.geo.LatLon;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

import java.util.UUID;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Getter
@Setter
@Accessors(chain=true)
@RealmClass
public class Coordinate implements Entity, RealmModel {

    public String id;

    public Float lat;

    public Float lon;

    public Coordinate(){
        id = UUID.randomUUID().toString();
    }

    @Override
    public Coordinate setId(String id) {
        this.id = id;
        return this;
    }

    public boolean isZero() {
        // getLat and getLon unbox the Floats, so call isEmpty first when either may be null.
        return getLat() == 0f && getLon() == 0f;
    }

    @NonNull
    public LatLon toLatLon() {
        return new LatLon(getLat(), getLon());
    }

    /** Checks both lat and lon fields for null */
    public boolean isEmpty() {
        return lat == null || lon == null;
    }

    @Override
    @NonNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Example: lat 1.5 and lon 2.0 give "(1.5,2.0) " with a trailing space, and null fields
        // print as "null".
        sb.append("(").append(lat).append(",").append(lon).append(") ");
        return sb.toString();
    }
}
