/*
 * Describes a named circular area of a group, with centre, radius and address text, as Gson maps
 * it. Unlike the other classes here, two Java names differ from their JSON keys: latitude and
 * longitude read and write lat and lon, so the annotation strings, not the field names, fix the
 * wire format. All eight fields start null, fluent methods and setters share them, and equals and
 * hashCode cover all eight.
 */
package com.fenlazo.locator.data.dto;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * The JSON form of a place in the geofence event; its fields and JSON names are those of the app's Place, which the event is read into.
 */
public class PlaceV1 {
  @SerializedName("id")
  public String id = null;

  @SerializedName("groupId")
  public String groupId = null;

  @SerializedName("name")
  public String name = null;

  @SerializedName("suggestionId")
  public String suggestionId = null;

  /**
   * The JSON key is lat though the field is latitude; renaming the field leaves the JSON
   * unchanged, while changing the string changes the key read and written.
   */
  @SerializedName("lat")
  public Double latitude = null;

  /**
   * The JSON key is lon though the field is longitude; the same rule as for latitude applies.
   */
  @SerializedName("lon")
  public Double longitude = null;

  /**
   * Double with no range check; a negative, zero or null radius is stored as given.
   */
  @SerializedName("radiusMeters")
  public Double radiusMeters = null;

  @SerializedName("addressString")
  public String addressString = null;

  public PlaceV1 id(String id) {
    this.id = id;
    return this;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public PlaceV1 groupId(String groupId) {
    this.groupId = groupId;
    return this;
  }

  public String getGroupId() {
    return groupId;
  }

  public void setGroupId(String groupId) {
    this.groupId = groupId;
  }

  public PlaceV1 name(String name) {
    this.name = name;
    return this;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public PlaceV1 suggestionId(String suggestionId) {
    this.suggestionId = suggestionId;
    return this;
  }

  public String getSuggestionId() {
    return suggestionId;
  }

  public void setSuggestionId(String suggestionId) {
    this.suggestionId = suggestionId;
  }

  /**
   * Fluent setter named after the Java field, latitude, not the JSON key lat; it returns this so
   * calls chain.
   */
  public PlaceV1 latitude(Double latitude) {
    this.latitude = latitude;
    return this;
  }

  public Double getLatitude() {
    return latitude;
  }

  public void setLatitude(Double latitude) {
    this.latitude = latitude;
  }

  public PlaceV1 longitude(Double longitude) {
    this.longitude = longitude;
    return this;
  }

  public Double getLongitude() {
    return longitude;
  }

  public void setLongitude(Double longitude) {
    this.longitude = longitude;
  }

  public PlaceV1 radiusMeters(Double radiusMeters) {
    this.radiusMeters = radiusMeters;
    return this;
  }

  public Double getRadiusMeters() {
    return radiusMeters;
  }

  public void setRadiusMeters(Double radiusMeters) {
    this.radiusMeters = radiusMeters;
  }

  public PlaceV1 addressString(String addressString) {
    this.addressString = addressString;
    return this;
  }

  public String getAddressString() {
    return addressString;
  }

  public void setAddressString(String addressString) {
    this.addressString = addressString;
  }

  /**
   * Equal only for the same exact class with all eight fields matching by Objects.equals; the
   * Double fields use Double.equals, so NaN equals NaN and 0.0 differs from -0.0.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PlaceV1 other = (PlaceV1) o;
    return Objects.equals(this.id, other.id) &&
        Objects.equals(this.groupId, other.groupId) &&
        Objects.equals(this.name, other.name) &&
        Objects.equals(this.suggestionId, other.suggestionId) &&
        Objects.equals(this.latitude, other.latitude) &&
        Objects.equals(this.longitude, other.longitude) &&
        Objects.equals(this.radiusMeters, other.radiusMeters) &&
        Objects.equals(this.addressString, other.addressString);
  }

  @Override
  public int hashCode() {
    // Hashes the eight fields equals compares, so equal places give equal hash codes; a field
    // added to one method must go into the other.
    return Objects.hash(id, groupId, name, suggestionId, latitude, longitude, radiusMeters, addressString);
  }
}
