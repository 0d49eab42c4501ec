/*
 * Describes a place suggested to a group: its id, the group's id, coordinates, an address and the
 * ids of the users it concerns. Gson fills it from the gateway's JSON, binding lat and lon to
 * latitude and longitude. Nothing is checked, so any field may be null. equals and hashCode
 * include every field, the user-id list among them.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Objects;

/**
 * Gson model of the gateway's PlaceSuggestion; its fields and JSON names are those of the app's PlaceSuggestion entity.
 */
public class PlaceSuggestion {
  @SerializedName("id")
  public String id = null;

  @SerializedName("groupId")
  public String groupId = null;

  @SerializedName("lat")
  public Double latitude = null;

  @SerializedName("lon")
  public Double longitude = null;

  /**
   * Unlike Place, which reads addressString, this reads the JSON key address.
   */
  @SerializedName("address")
  public String address = null;

  /**
   * A missing key leaves this null rather than empty; the list is held by reference, so edits made
   * through the getter change this object.
   */
  @SerializedName("relevantUserIds")
  public List<String> relevantUserIds = null;

  public PlaceSuggestion id(String id) {
    this.id = id;
    return this;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public PlaceSuggestion groupId(String groupId) {
    this.groupId = groupId;
    return this;
  }

  public String getGroupId() {
    return groupId;
  }

  public void setGroupId(String groupId) {
    this.groupId = groupId;
  }

  public PlaceSuggestion latitude(Double latitude) {
    this.latitude = latitude;
    return this;
  }

  public Double getLatitude() {
    return latitude;
  }

  public void setLatitude(Double latitude) {
    this.latitude = latitude;
  }

  public PlaceSuggestion longitude(Double longitude) {
    this.longitude = longitude;
    return this;
  }

  public Double getLongitude() {
    return longitude;
  }

  public void setLongitude(Double longitude) {
    this.longitude = longitude;
  }

  public PlaceSuggestion address(String address) {
    this.address = address;
    return this;
  }

  public String getAddress() {
    return address;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public PlaceSuggestion relevantUserIds(List<String> relevantUserIds) {
    this.relevantUserIds = relevantUserIds;
    return this;
  }

  public List<String> getRelevantUserIds() {
    return relevantUserIds;
  }

  public void setRelevantUserIds(List<String> relevantUserIds) {
    this.relevantUserIds = relevantUserIds;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PlaceSuggestion other = (PlaceSuggestion) o;
    // The user-id list compares in order, so the same ids in another order make two suggestions
    // unequal.
    return Objects.equals(this.id, other.id) &&
        Objects.equals(this.groupId, other.groupId) &&
        Objects.equals(this.latitude, other.latitude) &&
        Objects.equals(this.longitude, other.longitude) &&
        Objects.equals(this.address, other.address) &&
        Objects.equals(this.relevantUserIds, other.relevantUserIds);
  }

  @Override
  public int hashCode() {
    // Worked example: with every field null, Objects.hash over six nulls returns 31 to the sixth
    // power, 887503681.
    return Objects.hash(id, groupId, latitude, longitude, address, relevantUserIds);
  }
}
