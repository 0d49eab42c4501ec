/*
 * Carries a location obtained through the network for a user in a group, mapped by Gson under JSON
 * keys equal to the field names. Its five fields are a subset of LocationEventV1's, with no
 * device, request, trigger or client data, and the position itself sits in a nested LocationV1.
 * Equality and hashing cover all five fields, the nested one through LocationV1's own methods.
 */
package com.fenlazo.locator.data.dto;

import com.google.gson.annotations.SerializedName;
import java.util.Date;
import java.util.Objects;

/**
 * The JSON form of NetworkLocationEventV1, as the app's events carry it.
 */
public class NetworkLocationEventV1 {
  @SerializedName("groupId")
  public String groupId = null;

  @SerializedName("id")
  public String id = null;

  /**
   * Nested fix that stays null when the JSON lacks the key, so check it before reading coordinates
   * from it.
   */
  @SerializedName("location")
  public LocationV1 location = null;

  /**
   * Mutable Date held by reference; altering it in place changes equality and hash code.
   */
  @SerializedName("timestamp")
  public Date timestamp = null;

  @SerializedName("userId")
  public String userId = null;

  /**
   * Fluent setter returning this so several fields can be set in one chained expression.
   */
  public NetworkLocationEventV1 groupId(String groupId) {
    this.groupId = groupId;
    return this;
  }

  public String getGroupId() {
    return groupId;
  }

  public void setGroupId(String groupId) {
    this.groupId = groupId;
  }

  public NetworkLocationEventV1 id(String id) {
    this.id = id;
    return this;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public NetworkLocationEventV1 location(LocationV1 location) {
    this.location = location;
    return this;
  }

  public LocationV1 getLocation() {
    return location;
  }

  public void setLocation(LocationV1 location) {
    this.location = location;
  }

  public NetworkLocationEventV1 timestamp(Date timestamp) {
    this.timestamp = timestamp;
    return this;
  }

  public Date getTimestamp() {
    return timestamp;
  }

  public void setTimestamp(Date timestamp) {
    this.timestamp = timestamp;
  }

  public NetworkLocationEventV1 userId(String userId) {
    this.userId = userId;
    return this;
  }

  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  /**
   * Equal only for the same exact class with all five fields matching by Objects.equals; the
   * location comparison goes through LocationV1.equals field by field.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NetworkLocationEventV1 other = (NetworkLocationEventV1) o;
    return Objects.equals(this.groupId, other.groupId) &&
        Objects.equals(this.id, other.id) &&
        Objects.equals(this.location, other.location) &&
        Objects.equals(this.timestamp, other.timestamp) &&
        Objects.equals(this.userId, other.userId);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields equals compares, so equal events share a hash code.
    return Objects.hash(groupId, id, location, timestamp, userId);
  }
}
