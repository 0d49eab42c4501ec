/*
 * Holds one position sample as a mutable data object: latitude, longitude, altitude and speed as
 * Double, accuracy as Float, a Joda DateTime and a String, each bound to a JSON key through Gson's
 * SerializedName. No method checks ranges or units, so any value, null included, is stored as
 * given. Values enter through public fields, void setters or chaining methods that return this,
 * and equals, hashCode and toString each walk all seven fields in the same order.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import org.joda.time.DateTime;

public class Location {

  /**
   * Boxed Double, so an unset coordinate stays null instead of reading as 0.0.
   */
  @SerializedName("lat")
  public Double lat = null;

  @SerializedName("lon")
  public Double lon = null;

  /**
   * Float rather than Double like the other numbers, so a value put here keeps only float
   * precision.
   */
  @SerializedName("accuracyMeters")
  public Float accuracyMeters = null;

  /**
   * Joda DateTime equality also compares chronology, so 12:00 UTC and 13:00 at UTC+1 make two
   * locations unequal.
   */
  @SerializedName("observedTimestamp")
  public DateTime observedTimestamp = null;

  @SerializedName("speedMetersPerSec")
  public Double speedMetersPerSec = null;

  @SerializedName("altitudeMeters")
  public Double altitudeMeters = null;

  @SerializedName("mobileClientOs")
  public String mobileClientOs = null;

  /**
   * Returns this, so calls chain, e.g. new Location().lat(51.5).lon(-0.1).accuracyMeters(10f).
   */
  public Location accuracyMeters(Float accuracyMeters) {
    this.accuracyMeters = accuracyMeters;
    return this;
  }

  public Location altitudeMeters(Double altitudeMeters) {
    this.altitudeMeters = altitudeMeters;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (o == null || Location.class != o.getClass()) {
      return false;
    }

    Location location = (Location) o;
    // Double.equals compares bit patterns: two NaN latitudes count as equal, while 0.0 and -0.0 do
    // not, the reverse of the == operator.
    return Objects.equals(lat, location.lat)
        && Objects.equals(lon, location.lon)
        && Objects.equals(accuracyMeters, location.accuracyMeters)
        && Objects.equals(observedTimestamp, location.observedTimestamp)
        && Objects.equals(speedMetersPerSec, location.speedMetersPerSec)
        && Objects.equals(altitudeMeters, location.altitudeMeters)
        && Objects.equals(mobileClientOs, location.mobileClientOs);
  }

  public Float getAccuracyMeters() {
    return accuracyMeters;
  }

  /**
   Gets or Sets altitudeMeters
   **/
  public Double getAltitudeMeters() {
    return altitudeMeters;
  }

  public Double getLat() {
    return lat;
  }

  public Double getLon() {
    return lon;
  }

  /**
   Gets or Sets mobileClientOs
   **/
  public String getMobileClientOs() {
    return mobileClientOs;
  }

  public DateTime getObservedTimestamp() {
    return observedTimestamp;
  }

  /**
   Gets or Sets speedMetersPerSec
   **/
  public Double getSpeedMetersPerSec() {
    return speedMetersPerSec;
  }

  @Override
  public int hashCode() {
    // Same fields as equals; Double.hashCode uses the same bits as Double.equals, so the NaN and
    // -0.0 cases still keep equal objects on equal hashes.
    return Objects.hash(lat,
                        lon,
                        accuracyMeters,
                        observedTimestamp,
                        speedMetersPerSec,
                        altitudeMeters,
                        mobileClientOs);
  }

  public Location lat(Double lat) {
    this.lat = lat;
    return this;
  }

  public Location lon(Double lon) {
    this.lon = lon;
    return this;
  }

  public Location mobileClientOs(String mobileClientOs) {
    this.mobileClientOs = mobileClientOs;
    return this;
  }

  public Location observedTimestamp(DateTime observedTimestamp) {
    this.observedTimestamp = observedTimestamp;
    return this;
  }

  public void setAccuracyMeters(Float accuracyMeters) {
    this.accuracyMeters = accuracyMeters;
  }

  public void setAltitudeMeters(Double altitudeMeters) {
    this.altitudeMeters = altitudeMeters;
  }

  public void setLat(Double lat) {
    this.lat = lat;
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

  public Location speedMetersPerSec(Double speedMetersPerSec) {
    this.speedMetersPerSec = speedMetersPerSec;
    return this;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class Location {\n");

    // Boxed numbers print through their own toString, so a lat of 51.5 prints as 51.5 and an unset
    // one as null.
    sb.append("    lat: ").append(toIndentedString(lat)).append("\n");
    sb.append("    lon: ").append(toIndentedString(lon)).append("\n");
    sb.append("    accuracyMeters: ").append(toIndentedString(accuracyMeters)).append("\n");
    sb.append("    observedTimestamp: ").append(toIndentedString(observedTimestamp)).append("\n");
    sb.append("    speedMetersPerSec: ").append(toIndentedString(speedMetersPerSec)).append("\n");
    sb.append("    altitudeMeters: ").append(toIndentedString(altitudeMeters)).append("\n");
    sb.append("    mobileClientOs: ").append(toIndentedString(mobileClientOs)).append("\n");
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
    // Pushes every line after the first four spaces right, so nested output lines up under its
    // key.
    return o.toString().replace("\n", "\n    ");
  }
}
