/*
 * Stores one observed position fix with optional accuracy, altitude, speed, client OS and a
 * location result id, and gives each new instance a random UUID as its id. Coordinates are boxed
 * Floats so that a missing value can be told apart from zero. isEmpty tests for missing
 * coordinates, isZero tests for an exact 0,0 fix, and toLatLon passes both coordinates to LatLon.
 */
package com.fenlazo.ring.commons.entities;

import com.fenlazo.ring.common.geo.LatLon;

import io.realm.annotations.RealmClass;

import java.util.Date;
import java.util.UUID;

@RealmClass
public class Location implements Entity {
    public String id;
    public Date observedTimestamp;
    public Float lat;
    public Float lon;
    public Float accuracyMeters;
    public Double altitudeMeters;
    public Double speedMetersPerSec;
    public String mobileClientOs;
    public String locationResultId;

    public Location() {
        // A fresh random id per instance means two Locations built from the same fix are distinct
        // entities unless setId overwrites the id.
        this.id = UUID.randomUUID().toString();
        this.speedMetersPerSec = null;
        this.altitudeMeters = null;
        this.mobileClientOs = null;
        this.locationResultId = null;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public Location setId(String id) {
        this.id = id;
        return this;
    }

    public Date getObservedTimestamp() {
        return observedTimestamp;
    }

    public Location setObservedTimestamp(Date observedTimestamp) {
        this.observedTimestamp = observedTimestamp;
        return this;
    }

    public Float getLat() {
        return lat;
    }

    public Location setLat(Float lat) {
        this.lat = lat;
        return this;
    }

    public Float getLon() {
        return lon;
    }

    public Location setLon(Float lon) {
        this.lon = lon;
        return this;
    }

    public Float getAccuracyMeters() {
        return accuracyMeters;
    }

    public Location setAccuracyMeters(Float accuracyMeters) {
        this.accuracyMeters = accuracyMeters;
        return this;
    }

    public Double getAltitudeMeters() {
        return altitudeMeters;
    }

    public Location setAltitudeMeters(Double altitudeMeters) {
        this.altitudeMeters = altitudeMeters;
        return this;
    }

    public Double getSpeedMetersPerSec() {
        return speedMetersPerSec;
    }

    public Location setSpeedMetersPerSec(Double speedMetersPerSec) {
        this.speedMetersPerSec = speedMetersPerSec;
        return this;
    }

    /**
     * True if either coordinate is missing, even when the other one is set.
     */
    public boolean isEmpty() {
        return lat == null || lon == null;
    }

    public String getMobileClientOs() {
        return mobileClientOs;
    }

    public Location setMobileClientOs(String mobileClientOs) {
        this.mobileClientOs = mobileClientOs;
        return this;
    }

    public String getLocationResultId() {
        return locationResultId;
    }

    public Location setLocationResultId(String locationResultId) {
        this.locationResultId = locationResultId;
        return this;
    }

    /**
     * Unboxes both coordinates, so it throws a NullPointerException when either is null; call
     * isEmpty first. Both 0.0 and -0.0 count as zero.
     */
    public boolean isZero() {
        return  getLat() == 0 && getLon() == 0;
    }

    public LatLon toLatLon() {
        return new LatLon(getLat(), getLon());
    }

    @Override
    public String toString() {
        // For lat 1.5, lon 2.5 and accuracy 10 this yields "(1.5,2.5) 10.0m @ " followed by the
        // Date's own string; unset fields print as null.
        return new StringBuilder()
                .append("(")
                .append(lat)
                .append(",")
                .append(lon)
                .append(") ")
                .append(accuracyMeters).append("m @ ")
                .append(observedTimestamp)
                .toString();
    }
}
