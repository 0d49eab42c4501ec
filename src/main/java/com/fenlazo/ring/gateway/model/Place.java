/*
 * Carries one place as the gateway sends it: identifiers, name, centre coordinates, radius,
 * per-user notification settings and an address string. Every field is nullable and stays null
 * until Gson or a caller sets it. Gson binds JSON keys to fields through @SerializedName, so three
 * fields read keys under other names. equals and hashCode walk all nine fields, which keeps them
 * consistent in hash-based collections.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Objects;

/**
 * Gson model of the gateway's Place; its fields and JSON names are those of the app's Place entity, which the generic JSON converter reads it into.
 */
public class Place {
  @SerializedName("id")
  public String id = null;

  @SerializedName("groupId")
  public String groupId = null;

  @SerializedName("name")
  public String name = null;

  @SerializedName("suggestionId")
  public String suggestionId = null;

  /**
   * Read from the JSON key lat, not latitude; renaming the Java field is harmless, but changing
   * the annotation would stop the gateway's lat value from reaching it.
   */
  @SerializedName("lat")
  public Double latitude = null;

  /**
   * Read from the JSON key lon; a missing key leaves it null rather than 0.0.
   */
  @SerializedName("lon")
  public Double longitude = null;

  @SerializedName("radiusMeters")
  public Double radiusMeters = null;

  /**
   * A missing key leaves this null, not an empty list, so callers must check before iterating.
   */
  @SerializedName("notificationSettings")
  public List<PlaceNotificationSettings> notificationSettings = null;

  /**
   * Bound to the JSON key addressString although the Java name is address.
   */
  @SerializedName("addressString")
  public String address = null;

  public Place id(String id) {
    this.id = id;
    return this;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public Place groupId(String groupId) {
    this.groupId = groupId;
    return this;
  }

  public String getGroupId() {
    return groupId;
  }

  public void setGroupId(String groupId) {
    this.groupId = groupId;
  }

  public Place name(String name) {
    this.name = name;
    return this;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Place suggestionId(String suggestionId) {
    this.suggestionId = suggestionId;
    return this;
  }

  public String getSuggestionId() {
    return suggestionId;
  }

  public void setSuggestionId(String suggestionId) {
    this.suggestionId = suggestionId;
  }

  public Place latitude(Double latitude) {
    this.latitude = latitude;
    return this;
  }

  public Double getLatitude() {
    return latitude;
  }

  public void setLatitude(Double latitude) {
    this.latitude = latitude;
  }

  public Place longitude(Double longitude) {
    this.longitude = longitude;
    return this;
  }

  public Double getLongitude() {
    return longitude;
  }

  public void setLongitude(Double longitude) {
    this.longitude = longitude;
  }

  public Place radiusMeters(Double radiusMeters) {
    this.radiusMeters = radiusMeters;
    return this;
  }

  public Double getRadiusMeters() {
    return radiusMeters;
  }

  public void setRadiusMeters(Double radiusMeters) {
    this.radiusMeters = radiusMeters;
  }

  /**
   * Stores the caller's list reference as given; later changes to that list show through
   * getNotificationSettings and alter equals and hashCode.
   */
  public Place notificationSettings(List<PlaceNotificationSettings> notificationSettings) {
    this.notificationSettings = notificationSettings;
    return this;
  }

  public List<PlaceNotificationSettings> getNotificationSettings() {
    return notificationSettings;
  }

  public void setNotificationSettings(List<PlaceNotificationSettings> notificationSettings) {
    this.notificationSettings = notificationSettings;
  }

  public Place address(String address) {
    this.address = address;
    return this;
  }

  public String getAddress() {
    return address;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Place other = (Place) o;
    // Doubles compare with Double.equals, so NaN equals NaN but 0.0 and -0.0 differ; the settings
    // lists compare element by element in order.
    return Objects.equals(this.id, other.id) &&
        Objects.equals(this.groupId, other.groupId) &&
        Objects.equals(this.name, other.name) &&
        Objects.equals(this.suggestionId, other.suggestionId) &&
        Objects.equals(this.latitude, other.latitude) &&
        Objects.equals(this.longitude, other.longitude) &&
        Objects.equals(this.radiusMeters, other.radiusMeters) &&
        Objects.equals(this.notificationSettings, other.notificationSettings) &&
        Objects.equals(this.address, other.address);
  }

  @Override
  public int hashCode() {
    // Changing any field after the object is put in a HashSet, or used as a HashMap key, changes
    // this value and strands the entry.
    return Objects.hash(id, groupId, name, suggestionId, latitude, longitude, radiusMeters, notificationSettings, address);
  }
}
