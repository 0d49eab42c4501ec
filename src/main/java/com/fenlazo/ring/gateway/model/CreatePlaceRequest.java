/*
 * Holds the body of a request to create a place: its name, its centre as latitude and longitude, a
 * radius in meters, the address text and a suggestion id, each null until set. Callers fill it
 * with the chained setters, which return this. Getters and plain setters expose the same fields,
 * and equals and hashCode cover all six.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * Gson model of the gateway's CreatePlaceRequest.
 */
public class CreatePlaceRequest {
  @SerializedName("name")
  public String name = null;

  /**
   * Latitude and longitude are Doubles here, while the Coordinate model keeps Floats; Gson writes
   * either as a JSON number.
   */
  @SerializedName("lat")
  public Double lat = null;

  @SerializedName("lon")
  public Double lon = null;

  /**
   * Under Gson's default settings a field still null is left out of the JSON rather than sent as
   * null.
   */
  @SerializedName("radiusMeters")
  public Double radiusMeters = null;

  @SerializedName("addressString")
  public String addressString = null;

  @SerializedName("placeSuggestionId")
  public String placeSuggestionId = null;

  public CreatePlaceRequest name(String name) {
    this.name = name;
    return this;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public CreatePlaceRequest lat(Double lat) {
    this.lat = lat;
    return this;
  }

  public Double getLat() {
    return lat;
  }

  public void setLat(Double lat) {
    this.lat = lat;
  }

  public CreatePlaceRequest lon(Double lon) {
    this.lon = lon;
    return this;
  }

  public Double getLon() {
    return lon;
  }

  public void setLon(Double lon) {
    this.lon = lon;
  }

  public CreatePlaceRequest radiusMeters(Double radiusMeters) {
    this.radiusMeters = radiusMeters;
    return this;
  }

  public Double getRadiusMeters() {
    return radiusMeters;
  }

  public void setRadiusMeters(Double radiusMeters) {
    this.radiusMeters = radiusMeters;
  }

  public CreatePlaceRequest addressString(String addressString) {
    this.addressString = addressString;
    return this;
  }

  public String getAddressString() {
    return addressString;
  }

  public void setAddressString(String addressString) {
    this.addressString = addressString;
  }

  public CreatePlaceRequest placeSuggestionId(String placeSuggestionId) {
    this.placeSuggestionId = placeSuggestionId;
    return this;
  }

  public String getPlaceSuggestionId() {
    return placeSuggestionId;
  }

  public void setPlaceSuggestionId(String placeSuggestionId) {
    this.placeSuggestionId = placeSuggestionId;
  }

  /**
   * Compares all six fields with Objects.equals and needs the exact same class. Double fields
   * compare by Double.equals, so a radius of 0.0 and one of -0.0 count as different.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreatePlaceRequest other = (CreatePlaceRequest) o;
    return Objects.equals(this.name, other.name) &&
        Objects.equals(this.lat, other.lat) &&
        Objects.equals(this.lon, other.lon) &&
        Objects.equals(this.radiusMeters, other.radiusMeters) &&
        Objects.equals(this.addressString, other.addressString) &&
        Objects.equals(this.placeSuggestionId, other.placeSuggestionId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, lat, lon, radiusMeters, addressString, placeSuggestionId);
  }
}
