/*
 * Holds the lowest and highest radius in meters and the step between choices, as the gateway sends
 * them. The values are taken as given: no check ties min to max or requires a positive interval. A
 * key the JSON lacks leaves its field null, so callers that unbox must guard against null.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * Gson model of the gateway's PlacesConfig; its fields and JSON names are those of the app's PlacesConfig entity.
 */
public class PlacesConfig {
  /**
   * Integer, so unboxing an absent value into an int throws NullPointerException.
   */
  @SerializedName("minRadiusMeters")
  public Integer minRadiusMeters = null;

  @SerializedName("maxRadiusMeters")
  public Integer maxRadiusMeters = null;

  @SerializedName("radiusIntervalMeters")
  public Integer radiusIntervalMeters = null;

  public PlacesConfig minRadiusMeters(Integer minRadiusMeters) {
    this.minRadiusMeters = minRadiusMeters;
    return this;
  }

  public Integer getMinRadiusMeters() {
    return minRadiusMeters;
  }

  public void setMinRadiusMeters(Integer minRadiusMeters) {
    this.minRadiusMeters = minRadiusMeters;
  }

  public PlacesConfig maxRadiusMeters(Integer maxRadiusMeters) {
    this.maxRadiusMeters = maxRadiusMeters;
    return this;
  }

  public Integer getMaxRadiusMeters() {
    return maxRadiusMeters;
  }

  public void setMaxRadiusMeters(Integer maxRadiusMeters) {
    this.maxRadiusMeters = maxRadiusMeters;
  }

  public PlacesConfig radiusIntervalMeters(Integer radiusIntervalMeters) {
    this.radiusIntervalMeters = radiusIntervalMeters;
    return this;
  }

  public Integer getRadiusIntervalMeters() {
    return radiusIntervalMeters;
  }

  public void setRadiusIntervalMeters(Integer radiusIntervalMeters) {
    this.radiusIntervalMeters = radiusIntervalMeters;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PlacesConfig other = (PlacesConfig) o;
    return Objects.equals(this.minRadiusMeters, other.minRadiusMeters) &&
        Objects.equals(this.maxRadiusMeters, other.maxRadiusMeters) &&
        Objects.equals(this.radiusIntervalMeters, other.radiusIntervalMeters);
  }

  @Override
  public int hashCode() {
    // Worked example: min 50, max 500 and interval 50 give ((31+50)*31+500)*31+50 = 93391, since
    // an Integer hashes to its own value.
    return Objects.hash(minRadiusMeters, maxRadiusMeters, radiusIntervalMeters);
  }
}
