/*
 * Holds one reported location fix (coordinates, accuracy, speed, altitude, observation time,
 * client OS and a result id) as a mutable bean that Gson maps to and from the JSON keys in each
 * @SerializedName. All eight fields start null, so any key absent from the JSON stays null and
 * every getter may return null. Callers fill it either with void setters or with fluent methods
 * that return this. toString, equals and hashCode each cover all eight fields in the same order.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import org.joda.time.DateTime;

public class LocationWithId {

    /**
     * Boxed Double, so a missing coordinate stays null instead of 0.0, which would read as a real
     * point on the equator or prime meridian.
     */
    @SerializedName("lat")
    public Double lat = null;

    @SerializedName("lon")
    public Double lon = null;

    /**
     * Float while the other measurements are Double, so callers must pass a Float such as 5.0f to
     * accuracyMeters or setAccuracyMeters.
     */
    @SerializedName("accuracyMeters")
    public Float accuracyMeters = null;

    /**
     * Compared in equals through Joda's DateTime.equals, which also checks the chronology, so one
     * instant in two different time zones is not equal.
     */
    @SerializedName("observedTimestamp")
    public DateTime observedTimestamp = null;

    @SerializedName("speedMetersPerSec")
    public Double speedMetersPerSec = null;

    @SerializedName("altitudeMeters")
    public Double altitudeMeters = null;

    @SerializedName("mobileClientOs")
    public String mobileClientOs = null;

    @SerializedName("locationResultId")
    public String locationResultId = null;

    /**
     * Returns accuracy (in meters) of reported location
     *
     * @return accuracyMeters
     **/
    public Float getAccuracyMeters() {
        return this.accuracyMeters;
    }

    /**
     * Returns reported altitude
     *
     * @return altitudeMeters
     **/
    public Double getAltitudeMeters() {
        return this.altitudeMeters;
    }

    /**
     * Latitude
     *
     * @return lat
     **/
    public Double getLat() {
        return this.lat;
    }

    /**
     * Location Result Id
     *
     * @return locationResultId
     **/
    public String getLocationResultId() {
        return this.locationResultId;
    }

    /**
     * Returns longitude
     *
     * @return lon
     **/
    public Double getLon() {
        return this.lon;
    }

    /**
     * Returns Mobile Os
     *
     * @return mobileClientOs
     **/
    public String getMobileClientOs() {
        return this.mobileClientOs;
    }

    /**
     * Returns Location Observed Timestamp
     *
     * @return observedTimestamp
     **/
    public DateTime getObservedTimestamp() {
        return this.observedTimestamp;
    }

    /**
     * Returns location speed in meters per sec
     *
     * @return speedMetersPerSec
     **/
    public Double getSpeedMetersPerSec() {
        return this.speedMetersPerSec;
    }

    /**
     * Fluent setter that stores the value, null included, and returns this for chaining, as in new
     * LocationWithId().lat(51.5).lon(-0.1).accuracyMeters(5.0f).
     */
    public LocationWithId accuracyMeters(Float accuracyMeters) {
        this.accuracyMeters = accuracyMeters;
        return this;
    }

    public LocationWithId altitudeMeters(Double altitudeMeters) {
        this.altitudeMeters = altitudeMeters;
        return this;
    }

    public LocationWithId lat(Double lat) {
        this.lat = lat;
        return this;
    }

    public LocationWithId locationResultId(String locationResultId) {
        this.locationResultId = locationResultId;
        return this;
    }

    public LocationWithId lon(Double lon) {
        this.lon = lon;
        return this;
    }

    public LocationWithId mobileClientOs(String mobileClientOs) {
        this.mobileClientOs = mobileClientOs;
        return this;
    }

    public LocationWithId observedTimestamp(DateTime observedTimestamp) {
        this.observedTimestamp = observedTimestamp;
        return this;
    }

    /**
     * Void counterpart of accuracyMeters, for bean-style callers that do not chain.
     */
    public void setAccuracyMeters(Float accuracyMeters) {
        this.accuracyMeters = accuracyMeters;
    }

    public void setAltitudeMeters(Double altitudeMeters) {
        this.altitudeMeters = altitudeMeters;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLocationResultId(String locationResultId) {
        this.locationResultId = locationResultId;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    public void setMobileClientOs(String mobileClientOs) {
        this.mobileClientOs = mobileClientOs;
    }

    public void setObservedTimestamp(DateTime observedTimestamp) {
        this.observedTimestamp = observedTimestamp;
    }

    public void setSpeedMetersPerSec(Double speedMetersPerSec) {
        this.speedMetersPerSec = speedMetersPerSec;
    }

    /**
     * Stores the speed and returns this like the other fluent methods, so it can start, join or
     * end a chain.
     */
    public LocationWithId speedMetersPerSec(Double speedMetersPerSec) {
        this.speedMetersPerSec = speedMetersPerSec;
        return this;
    }

    @Override
    public String toString() {
        // Writes one "name: value" line per field, indented four spaces, in declaration order; a
        // null field shows as the word null.
        StringBuilder sb = new StringBuilder();
        sb.append("class LocationWithId {\n");

        sb.append("    lat: ").append(toIndentedString(lat)).append("\n");
        sb.append("    lon: ").append(toIndentedString(lon)).append("\n");
        sb.append("    accuracyMeters: ").append(toIndentedString(accuracyMeters)).append("\n");
        sb.append("    observedTimestamp: ").append(toIndentedString(observedTimestamp)).append("\n");
        sb.append("    speedMetersPerSec: ").append(toIndentedString(speedMetersPerSec)).append("\n");
        sb.append("    altitudeMeters: ").append(toIndentedString(altitudeMeters)).append("\n");
        sb.append("    mobileClientOs: ").append(toIndentedString(mobileClientOs)).append("\n");
        sb.append("    locationResultId: ").append(toIndentedString(locationResultId)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Shifts every line after the first four spaces right, so a nested value such as "x\ny"
        // becomes "x\n    y" under its label.
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Uses an exact class match instead of instanceof, so a subclass instance never equals a
        // plain LocationWithId and the relation stays symmetric.
        if (o == null || LocationWithId.class != o.getClass()) {
            return false;
        }
        LocationWithId locationWithId = (LocationWithId)o;
        // Double fields go through Double.equals, which treats two NaN values as equal and 0.0 and
        // -0.0 as different, unlike the == operator; two nulls also count as equal.
        return Objects.equals(this.lat, locationWithId.lat)
               && Objects.equals(this.lon, locationWithId.lon)
               && Objects.equals(this.accuracyMeters, locationWithId.accuracyMeters)
               && Objects.equals(this.observedTimestamp, locationWithId.observedTimestamp)
               && Objects.equals(this.speedMetersPerSec, locationWithId.speedMetersPerSec)
               && Objects.equals(this.altitudeMeters, locationWithId.altitudeMeters)
               && Objects.equals(this.mobileClientOs, locationWithId.mobileClientOs)
               && Objects.equals(this.locationResultId, locationWithId.locationResultId);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal objects share a hash code; mutating
        // a field after using the object as a map key or set member changes its hash.
        return Objects.hash(
                lat, lon, accuracyMeters, observedTimestamp, speedMetersPerSec, altitudeMeters, mobileClientOs,
                locationResultId);
    }
}
