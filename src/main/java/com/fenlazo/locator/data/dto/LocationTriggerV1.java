/*
 * Flags why a location was taken, as four nullable Booleans that Gson maps under JSON keys equal
 * to the field names. Nothing in the class ties the flags together, so any mix of true, false and
 * null may arrive, several true at once included. LocationEventV1 holds one as its trigger and
 * compares it through the equals and hashCode here.
 */
package com.fenlazo.locator.data.dto;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * The JSON form of LocationTriggerV1, as the app's events carry it.
 */
public class LocationTriggerV1 {
  /**
   * Null when the key is missing; null and false are distinct values here and equals keeps them
   * apart.
   */
  @SerializedName("periodic")
  public Boolean periodic = null;

  @SerializedName("significantLocationChange")
  public Boolean significantLocationChange = null;

  @SerializedName("streamContinue")
  public Boolean streamContinue = null;

  @SerializedName("streamStart")
  public Boolean streamStart = null;

  /**
   * Fluent setter returning this, e.g. new LocationTriggerV1().periodic(true).streamStart(false)
   * builds one object with two flags set.
   */
  public LocationTriggerV1 periodic(Boolean periodic) {
    this.periodic = periodic;
    return this;
  }

  public Boolean getPeriodic() {
    return periodic;
  }

  public void setPeriodic(Boolean periodic) {
    this.periodic = periodic;
  }

  public LocationTriggerV1 significantLocationChange(Boolean significantLocationChange) {
    this.significantLocationChange = significantLocationChange;
    return this;
  }

  public Boolean getSignificantLocationChange() {
    return significantLocationChange;
  }

  public void setSignificantLocationChange(Boolean significantLocationChange) {
    this.significantLocationChange = significantLocationChange;
  }

  public LocationTriggerV1 streamContinue(Boolean streamContinue) {
    this.streamContinue = streamContinue;
    return this;
  }

  public Boolean getStreamContinue() {
    return streamContinue;
  }

  public void setStreamContinue(Boolean streamContinue) {
    this.streamContinue = streamContinue;
  }

  public LocationTriggerV1 streamStart(Boolean streamStart) {
    this.streamStart = streamStart;
    return this;
  }

  public Boolean getStreamStart() {
    return streamStart;
  }

  public void setStreamStart(Boolean streamStart) {
    this.streamStart = streamStart;
  }

  /**
   * Equal only for the same exact class with all four flags matching; Objects.equals counts null
   * equal to null but not to false, so periodic null and periodic false differ.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LocationTriggerV1 other = (LocationTriggerV1) o;
    return Objects.equals(this.periodic, other.periodic) &&
        Objects.equals(this.significantLocationChange, other.significantLocationChange) &&
        Objects.equals(this.streamContinue, other.streamContinue) &&
        Objects.equals(this.streamStart, other.streamStart);
  }

  @Override
  public int hashCode() {
    // Hashes the four flags that equals compares, so equal triggers give equal hash codes and
    // LocationEventV1's hash stays consistent.
    return Objects.hash(periodic, significantLocationChange, streamContinue, streamStart);
  }
}
