/*
 * Maps the details of one check-in to and from JSON with Gson: device, group and user ids, an
 * optional note and a location nested as a LocationV1. Absent keys leave fields null. Each field
 * can be set directly, by its bean setter or by a chainable method that returns this, and equality
 * is by value over all five fields.
 */
package com.fenlazo.locator.data.dto;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * The JSON form of CheckInEventDetailsV1, as the app's events carry it.
 */
public class CheckInEventDetailsV1 {
  @SerializedName("deviceId")
  public String deviceId = null;

  @SerializedName("groupId")
  public String groupId = null;

  @SerializedName("note")
  public String note = null;

  @SerializedName("userId")
  public String userId = null;

  /**
   * Deserialised by Gson through LocationV1's own fields and compared with Objects.equals, so
   * equality of two details depends on how LocationV1 defines equals.
   */
  @SerializedName("location")
  public LocationV1 location = null;

  public CheckInEventDetailsV1 deviceId(String deviceId) {
    this.deviceId = deviceId;
    return this;
  }

  public String getDeviceId() {
    return deviceId;
  }

  public void setDeviceId(String deviceId) {
    this.deviceId = deviceId;
  }

  public CheckInEventDetailsV1 groupId(String groupId) {
    this.groupId = groupId;
    return this;
  }

  public String getGroupId() {
    return groupId;
  }

  public void setGroupId(String groupId) {
    this.groupId = groupId;
  }

  public CheckInEventDetailsV1 note(String note) {
    this.note = note;
    return this;
  }

  public String getNote() {
    return note;
  }

  public void setNote(String note) {
    this.note = note;
  }

  public CheckInEventDetailsV1 userId(String userId) {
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
   * Returns this, so calls chain, e.g. new CheckInEventDetailsV1().userId("u1").note("home").
   */
  public CheckInEventDetailsV1 location(LocationV1 location) {
    this.location = location;
    return this;
  }

  public LocationV1 getLocation() {
    return location;
  }

  public void setLocation(LocationV1 location) {
    this.location = location;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CheckInEventDetailsV1 other = (CheckInEventDetailsV1) o;
    return Objects.equals(this.deviceId, other.deviceId) &&
        Objects.equals(this.groupId, other.groupId) &&
        Objects.equals(this.note, other.note) &&
        Objects.equals(this.userId, other.userId) &&
        Objects.equals(this.location, other.location);
  }

  /**
   * Uses the same five fields as equals, so equal details hash alike.
   */
  @Override
  public int hashCode() {
    return Objects.hash(deviceId, groupId, note, userId, location);
  }
}
