/*
 * Describes one position fix as Gson maps it: coordinates, accuracy, heading, motion, source, when
 * it was observed and whether it is shared with the group. All nine fields are boxed and start
 * null, so a JSON object lacking a key leaves that field null rather than zero. LocationEventV1
 * and NetworkLocationEventV1 both embed it, and their equality rests on the equals and hashCode
 * here.
 */
package com.fenlazo.locator.data.dto;

import com.google.gson.annotations.SerializedName;
import java.util.Date;
import java.util.Objects;

/**
 * The JSON form of LocationV1, as the app's events carry it.
 */
public class LocationV1 {
  /**
   * Float, so a decimal JSON number is narrowed to single precision when read and may not write
   * back with the same digits.
   */
  @SerializedName("accuracyMeters")
  public Float accuracyMeters = null;

  @SerializedName("direction")
  public Float direction = null;

  /**
   * Double keeps full JSON number precision; lat and lon are separate nullable fields, so one can
   * be set while the other is null.
   */
  @SerializedName("lat")
  public Double lat = null;

  @SerializedName("lon")
  public Double lon = null;

  /**
   * Gson matches the JSON string against the constant names, such as STILL or WALKING, and leaves
   * null for a string matching none, which is distinct from UNKNOWN.
   */
  @SerializedName("motionType")
  public MotionTypeV1 motionType = null;

  /**
   * Time the fix was observed, kept apart from the timestamp of the event that wraps it; a mutable
   * Date held by reference.
   */
  @SerializedName("observedTimestamp")
  public Date observedTimestamp = null;

  @SerializedName("sharedWithGroup")
  public Boolean sharedWithGroup = null;

  /**
   * Enum parsed from DEVICE or NETWORK; any other string gives null.
   */
  @SerializedName("source")
  public LocationSourceV1 source = null;

  @SerializedName("verticalAccuracyMeters")
  public Float verticalAccuracyMeters = null;

  /**
   * Fluent setter returning this so calls chain, e.g. new LocationV1().lat(1.5).lon(2.5) sets both
   * coordinates on one object.
   */
  public LocationV1 accuracyMeters(Float accuracyMeters) {
    this.accuracyMeters = accuracyMeters;
    return this;
  }

  public Float getAccuracyMeters() {
    return accuracyMeters;
  }

  public void setAccuracyMeters(Float accuracyMeters) {
    this.accuracyMeters = accuracyMeters;
  }

  public LocationV1 direction(Float direction) {
    this.direction = direction;
    return this;
  }

  public Float getDirection() {
    return direction;
  }

  public void setDirection(Float direction) {
    this.direction = direction;
  }

  public LocationV1 lat(Double lat) {
    this.lat = lat;
    return this;
  }

  public Double getLat() {
    return lat;
  }

  public void setLat(Double lat) {
    this.lat = lat;
  }

  public LocationV1 lon(Double lon) {
    this.lon = lon;
    return this;
  }

  public Double getLon() {
    return lon;
  }

  public void setLon(Double lon) {
    this.lon = lon;
  }

  public LocationV1 motionType(MotionTypeV1 motionType) {
    this.motionType = motionType;
    return this;
  }

  public MotionTypeV1 getMotionType() {
    return motionType;
  }

  public void setMotionType(MotionTypeV1 motionType) {
    this.motionType = motionType;
  }

  public LocationV1 observedTimestamp(Date observedTimestamp) {
    this.observedTimestamp = observedTimestamp;
    return this;
  }

  public Date getObservedTimestamp() {
    return observedTimestamp;
  }

  public void setObservedTimestamp(Date observedTimestamp) {
    this.observedTimestamp = observedTimestamp;
  }

  public LocationV1 sharedWithGroup(Boolean sharedWithGroup) {
    this.sharedWithGroup = sharedWithGroup;
    return this;
  }

  public Boolean getSharedWithGroup() {
    return sharedWithGroup;
  }

  public void setSharedWithGroup(Boolean sharedWithGroup) {
    this.sharedWithGroup = sharedWithGroup;
  }

  public LocationV1 source(LocationSourceV1 source) {
    this.source = source;
    return this;
  }

  public LocationSourceV1 getSource() {
    return source;
  }

  public void setSource(LocationSourceV1 source) {
    this.source = source;
  }

  public LocationV1 verticalAccuracyMeters(Float verticalAccuracyMeters) {
    this.verticalAccuracyMeters = verticalAccuracyMeters;
    return this;
  }

  public Float getVerticalAccuracyMeters() {
    return verticalAccuracyMeters;
  }

  public void setVerticalAccuracyMeters(Float verticalAccuracyMeters) {
    this.verticalAccuracyMeters = verticalAccuracyMeters;
  }

  /**
   * Compares all nine fields with Objects.equals; for the Float and Double fields that means
   * Float.equals and Double.equals, under which NaN equals NaN and 0.0 differs from -0.0, unlike
   * the == operator.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LocationV1 other = (LocationV1) o;
    return Objects.equals(this.accuracyMeters, other.accuracyMeters) &&
        Objects.equals(this.direction, other.direction) &&
        Objects.equals(this.lat, other.lat) &&
        Objects.equals(this.lon, other.lon) &&
        Objects.equals(this.motionType, other.motionType) &&
        Objects.equals(this.observedTimestamp, other.observedTimestamp) &&
        Objects.equals(this.sharedWithGroup, other.sharedWithGroup) &&
        Objects.equals(this.source, other.source) &&
        Objects.equals(this.verticalAccuracyMeters, other.verticalAccuracyMeters);
  }

  @Override
  public int hashCode() {
    // Hashes the nine fields that equals compares, so equal fixes share a hash code; a field added
    // to one method must be added to the other.
    return Objects.hash(accuracyMeters, direction, lat, lon, motionType, observedTimestamp, sharedWithGroup, source, verticalAccuracyMeters);
  }
}
