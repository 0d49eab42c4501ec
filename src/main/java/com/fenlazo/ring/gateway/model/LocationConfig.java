/*
 * Holds six integer settings for location requests as a mutable data object, each bound to a JSON
 * key through Gson's SerializedName. Names ending in Sec or Meters carry the unit, but no code
 * here converts, validates or bounds the values, so zero, negative numbers and null all pass
 * through untouched. Settings are assigned through public fields, void setters or chaining methods
 * that return this. equals, hashCode and toString cover all six fields in one order and must
 * change together.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class LocationConfig {

  /**
   * Boxed Integer, so an absent setting stays null and stays distinct from an explicit 0.
   */
  @SerializedName("deviceRequestTimeoutSec")
  public Integer deviceRequestTimeoutSec = null;

  @SerializedName("lastKnownLocationValiditySec")
  public Integer lastKnownLocationValiditySec = null;

  @SerializedName("deviceLocationRetryLimitSec")
  public Integer deviceLocationRetryLimitSec = null;

  @SerializedName("networkLocationRetryLimitSec")
  public Integer networkLocationRetryLimitSec = null;

  /**
   * The only setting named in meters; the other five are named in seconds.
   */
  @SerializedName("acceptableAccuracyToStopStreamMeters")
  public Integer acceptableAccuracyToStopStreamMeters = null;

  @SerializedName("oldestAcceptableLocationAgeSec")
  public Integer oldestAcceptableLocationAgeSec = null;

  /**
   * Returns this, so settings can be chained, e.g. new
   * LocationConfig().deviceRequestTimeoutSec(30).lastKnownLocationValiditySec(600).
   */
  public LocationConfig acceptableAccuracyToStopStreamMeters(Integer acceptableAccuracyToStopStreamMeters) {
    this.acceptableAccuracyToStopStreamMeters = acceptableAccuracyToStopStreamMeters;
    return this;
  }

  public LocationConfig deviceLocationRetryLimitSec(Integer deviceLocationRetryLimitSec) {
    this.deviceLocationRetryLimitSec = deviceLocationRetryLimitSec;
    return this;
  }

  public LocationConfig deviceRequestTimeoutSec(Integer deviceRequestTimeoutSec) {
    this.deviceRequestTimeoutSec = deviceRequestTimeoutSec;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    // Exact class match, so a subclass instance never equals a LocationConfig, even with identical
    // values.
    if (o == null || LocationConfig.class != o.getClass()) {
      return false;
    }

    LocationConfig locationConfig = (LocationConfig) o;
    // Values are compared with Integer.equals, not ==, so two configs each holding 300 match even
    // when the two boxed Integers are separate objects outside the small-value cache.
    return Objects.equals(deviceRequestTimeoutSec, locationConfig.deviceRequestTimeoutSec)
        && Objects.equals(lastKnownLocationValiditySec, locationConfig.lastKnownLocationValiditySec)
        && Objects.equals(deviceLocationRetryLimitSec, locationConfig.deviceLocationRetryLimitSec)
        && Objects.equals(networkLocationRetryLimitSec, locationConfig.networkLocationRetryLimitSec)
        && Objects.equals(acceptableAccuracyToStopStreamMeters, locationConfig.acceptableAccuracyToStopStreamMeters)
        && Objects.equals(oldestAcceptableLocationAgeSec, locationConfig.oldestAcceptableLocationAgeSec);
  }

  public Integer getAcceptableAccuracyToStopStreamMeters() {
    return acceptableAccuracyToStopStreamMeters;
  }

  public Integer getDeviceLocationRetryLimitSec() {
    return deviceLocationRetryLimitSec;
  }

  public Integer getDeviceRequestTimeoutSec() {
    return deviceRequestTimeoutSec;
  }

  public Integer getLastKnownLocationValiditySec() {
    return lastKnownLocationValiditySec;
  }

  public Integer getNetworkLocationRetryLimitSec() {
    return networkLocationRetryLimitSec;
  }

  public Integer getOldestAcceptableLocationAgeSec() {
    return oldestAcceptableLocationAgeSec;
  }

  @Override
  public int hashCode() {
    // With all six fields null this yields 31^6 = 887503681, which still fits in an int; because
    // the field list matches equals, equal configs always hash alike.
    return Objects.hash(deviceRequestTimeoutSec,
                        lastKnownLocationValiditySec,
                        deviceLocationRetryLimitSec,
                        networkLocationRetryLimitSec,
                        acceptableAccuracyToStopStreamMeters,
                        oldestAcceptableLocationAgeSec);
  }

  public LocationConfig lastKnownLocationValiditySec(Integer lastKnownLocationValiditySec) {
    this.lastKnownLocationValiditySec = lastKnownLocationValiditySec;
    return this;
  }

  public LocationConfig networkLocationRetryLimitSec(Integer networkLocationRetryLimitSec) {
    this.networkLocationRetryLimitSec = networkLocationRetryLimitSec;
    return this;
  }

  public LocationConfig oldestAcceptableLocationAgeSec(Integer oldestAcceptableLocationAgeSec) {
    this.oldestAcceptableLocationAgeSec = oldestAcceptableLocationAgeSec;
    return this;
  }

  /**
   * Plain setters store the argument as given; passing null clears the setting.
   */
  public void setAcceptableAccuracyToStopStreamMeters(Integer acceptableAccuracyToStopStreamMeters) {
    this.acceptableAccuracyToStopStreamMeters = acceptableAccuracyToStopStreamMeters;
  }

  public void setDeviceLocationRetryLimitSec(Integer deviceLocationRetryLimitSec) {
    this.deviceLocationRetryLimitSec = deviceLocationRetryLimitSec;
  }

  public void setDeviceRequestTimeoutSec(Integer deviceRequestTimeoutSec) {
    this.deviceRequestTimeoutSec = deviceRequestTimeoutSec;
  }

  public void setLastKnownLocationValiditySec(Integer lastKnownLocationValiditySec) {
    this.lastKnownLocationValiditySec = lastKnownLocationValiditySec;
  }

  public void setNetworkLocationRetryLimitSec(Integer networkLocationRetryLimitSec) {
    this.networkLocationRetryLimitSec = networkLocationRetryLimitSec;
  }

  public void setOldestAcceptableLocationAgeSec(Integer oldestAcceptableLocationAgeSec) {
    this.oldestAcceptableLocationAgeSec = oldestAcceptableLocationAgeSec;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class LocationConfig {\n");

    // Lines follow declaration order, so a config with only deviceRequestTimeoutSec set to 30
    // prints that line as 30 and the other five as null.
    sb.append("    deviceRequestTimeoutSec: ").append(toIndentedString(deviceRequestTimeoutSec)).append("\n");
    sb.append("    lastKnownLocationValiditySec: ").append(toIndentedString(lastKnownLocationValiditySec)).append("\n");
    sb.append("    deviceLocationRetryLimitSec: ").append(toIndentedString(deviceLocationRetryLimitSec)).append("\n");
    sb.append("    networkLocationRetryLimitSec: ").append(toIndentedString(networkLocationRetryLimitSec)).append("\n");
    sb.append("    acceptableAccuracyToStopStreamMeters: ").append(toIndentedString(acceptableAccuracyToStopStreamMeters)).append("\n");
    sb.append("    oldestAcceptableLocationAgeSec: ").append(toIndentedString(oldestAcceptableLocationAgeSec)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // An unset setting prints as null rather than throwing.
    if (o == null) {
      return "null";
    }
    // Integer output has no newlines, so here the replace only matters if the field type changes.
    return o.toString().replace("\n", "\n    ");
  }
}
