/*
 * Maps one battery state event to and from JSON with Gson; each field names the JSON key it binds
 * to, and a key missing from the input leaves its field null. Values can be set through the public
 * fields, the bean setters or the chainable methods named after each field, which return the same
 * object. equals and hashCode compare all seven fields by value.
 */
package com.fenlazo.locator.data.dto;

import com.google.gson.annotations.SerializedName;
import java.util.Date;
import java.util.Objects;

/**
 * The JSON form of BatteryStateEventV1, as the app's events carry it.
 */
public class BatteryStateEventV1 {
  @SerializedName("batteryLevelPct")
  public Integer batteryLevelPct = null;

  @SerializedName("batteryStatus")
  public BatteryStatusV1 batteryStatus = null;

  @SerializedName("deviceId")
  public String deviceId = null;

  @SerializedName("groupId")
  public String groupId = null;

  @SerializedName("id")
  public String id = null;

  @SerializedName("timestamp")
  public Date timestamp = null;

  @SerializedName("userId")
  public String userId = null;

  /**
   * Chainable form of the setter: new BatteryStateEventV1().deviceId("d1").batteryLevelPct(80)
   * fills two fields in one expression.
   */
  public BatteryStateEventV1 batteryLevelPct(Integer batteryLevelPct) {
    this.batteryLevelPct = batteryLevelPct;
    return this;
  }

  public Integer getBatteryLevelPct() {
    return batteryLevelPct;
  }

  public void setBatteryLevelPct(Integer batteryLevelPct) {
    this.batteryLevelPct = batteryLevelPct;
  }

  public BatteryStateEventV1 batteryStatus(BatteryStatusV1 batteryStatus) {
    this.batteryStatus = batteryStatus;
    return this;
  }

  public BatteryStatusV1 getBatteryStatus() {
    return batteryStatus;
  }

  public void setBatteryStatus(BatteryStatusV1 batteryStatus) {
    this.batteryStatus = batteryStatus;
  }

  public BatteryStateEventV1 deviceId(String deviceId) {
    this.deviceId = deviceId;
    return this;
  }

  public String getDeviceId() {
    return deviceId;
  }

  public void setDeviceId(String deviceId) {
    this.deviceId = deviceId;
  }

  public BatteryStateEventV1 groupId(String groupId) {
    this.groupId = groupId;
    return this;
  }

  public String getGroupId() {
    return groupId;
  }

  public void setGroupId(String groupId) {
    this.groupId = groupId;
  }

  public BatteryStateEventV1 id(String id) {
    this.id = id;
    return this;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public BatteryStateEventV1 timestamp(Date timestamp) {
    this.timestamp = timestamp;
    return this;
  }

  public Date getTimestamp() {
    return timestamp;
  }

  public void setTimestamp(Date timestamp) {
    this.timestamp = timestamp;
  }

  public BatteryStateEventV1 userId(String userId) {
    this.userId = userId;
    return this;
  }

  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass never equals an instance
    // of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BatteryStateEventV1 other = (BatteryStateEventV1) o;
    return Objects.equals(this.batteryLevelPct, other.batteryLevelPct) &&
        Objects.equals(this.batteryStatus, other.batteryStatus) &&
        Objects.equals(this.deviceId, other.deviceId) &&
        Objects.equals(this.groupId, other.groupId) &&
        Objects.equals(this.id, other.id) &&
        Objects.equals(this.timestamp, other.timestamp) &&
        Objects.equals(this.userId, other.userId);
  }

  @Override
  public int hashCode() {
    // Built from the same seven fields as equals. Because they are mutable, changing one after the
    // event is put in a hash set or used as a map key changes its hash.
    return Objects.hash(batteryLevelPct, batteryStatus, deviceId, groupId, id, timestamp, userId);
  }
}
