/*
 * Maps one device activation event to and from JSON with Gson: the device and user ids, the user's
 * name, a timestamp, and the platform and platform version named for the activation. Absent keys
 * leave fields null. Each field can be set directly, by its bean setter or by a chainable method
 * returning this, and equals and hashCode compare all seven fields by value.
 */
package com.fenlazo.locator.data.dto;

import com.google.gson.annotations.SerializedName;
import java.util.Date;
import java.util.Objects;

/**
 * The JSON form of DeviceActivatedEventV1, as the app's events carry it.
 */
public class DeviceActivatedEventV1 {
  /**
   * Gson maps the JSON string to a DevicePlatformV1 constant by name; a name with no matching
   * constant leaves the field null, as an absent key does.
   */
  @SerializedName("activationMobileClientOs")
  public DevicePlatformV1 activationMobileClientOs = null;

  /**
   * Kept as free text; nothing here parses or checks the version.
   */
  @SerializedName("activationMobileClientOsVersion")
  public String activationMobileClientOsVersion = null;

  @SerializedName("deviceId")
  public String deviceId = null;

  @SerializedName("id")
  public String id = null;

  /**
   * Parsed with the date handling of the Gson instance that reads the event, since this class
   * declares no date format of its own.
   */
  @SerializedName("timestamp")
  public Date timestamp = null;

  @SerializedName("userId")
  public String userId = null;

  /**
   * Stored apart from userId, so a name can be present without an id or the reverse.
   */
  @SerializedName("userName")
  public String userName = null;

  public DeviceActivatedEventV1 activationMobileClientOs(DevicePlatformV1 activationMobileClientOs) {
    this.activationMobileClientOs = activationMobileClientOs;
    return this;
  }

  public DevicePlatformV1 getActivationMobileClientOs() {
    return activationMobileClientOs;
  }

  public void setActivationMobileClientOs(DevicePlatformV1 activationMobileClientOs) {
    this.activationMobileClientOs = activationMobileClientOs;
  }

  public DeviceActivatedEventV1 activationMobileClientOsVersion(String activationMobileClientOsVersion) {
    this.activationMobileClientOsVersion = activationMobileClientOsVersion;
    return this;
  }

  public String getActivationMobileClientOsVersion() {
    return activationMobileClientOsVersion;
  }

  public void setActivationMobileClientOsVersion(String activationMobileClientOsVersion) {
    this.activationMobileClientOsVersion = activationMobileClientOsVersion;
  }

  public DeviceActivatedEventV1 deviceId(String deviceId) {
    this.deviceId = deviceId;
    return this;
  }

  public String getDeviceId() {
    return deviceId;
  }

  public void setDeviceId(String deviceId) {
    this.deviceId = deviceId;
  }

  public DeviceActivatedEventV1 id(String id) {
    this.id = id;
    return this;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public DeviceActivatedEventV1 timestamp(Date timestamp) {
    this.timestamp = timestamp;
    return this;
  }

  public Date getTimestamp() {
    return timestamp;
  }

  public void setTimestamp(Date timestamp) {
    this.timestamp = timestamp;
  }

  public DeviceActivatedEventV1 userId(String userId) {
    this.userId = userId;
    return this;
  }

  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public DeviceActivatedEventV1 userName(String userName) {
    this.userName = userName;
    return this;
  }

  public String getUserName() {
    return userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Null, other classes and subclasses are never equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DeviceActivatedEventV1 other = (DeviceActivatedEventV1) o;
    return Objects.equals(this.activationMobileClientOs, other.activationMobileClientOs) &&
        Objects.equals(this.activationMobileClientOsVersion, other.activationMobileClientOsVersion) &&
        Objects.equals(this.deviceId, other.deviceId) &&
        Objects.equals(this.id, other.id) &&
        Objects.equals(this.timestamp, other.timestamp) &&
        Objects.equals(this.userId, other.userId) &&
        Objects.equals(this.userName, other.userName);
  }

  @Override
  public int hashCode() {
    // Uses the same seven fields as equals. Because they are mutable, changing one after the event
    // is stored in a hash set alters its hash.
    return Objects.hash(activationMobileClientOs, activationMobileClientOsVersion, deviceId, id, timestamp, userId, userName);
  }
}
