/*
 * Carries the location permission and sharing state of one device as Gson reads and writes it: ten
 * public fields, each tied by @SerializedName to a JSON key of the same spelling. The four
 * is-prefixed Boolean flags and appAuthorizationLevel describe the state, while id, userId,
 * groupId, deviceId and timestamp place it; every field starts null and stays so when its key is
 * missing. Fluent methods, bean setters and direct field writes all change the same fields, and
 * equals and hashCode agree over all ten.
 */
package com.fenlazo.locator.data.dto;

import com.google.gson.annotations.SerializedName;
import java.util.Date;
import java.util.Objects;

/**
 * The JSON form of the location state event; its fields and JSON names are those of the app's LocationStateEvent, which it is read into and written from.
 */
public class LocationStateEventV1 {
  @SerializedName("id")
  public String id = null;

  @SerializedName("userId")
  public String userId = null;

  @SerializedName("groupId")
  public String groupId = null;

  @SerializedName("deviceId")
  public String deviceId = null;

  /**
   * Mutable Date held by reference; altering it in place changes this object's equality and hash
   * code too.
   */
  @SerializedName("timestamp")
  public Date timestamp = null;

  /**
   * The JSON key keeps the is prefix like the field; as the type is boxed Boolean the getter is
   * getIsAppAuthorized, and null means the key was absent, which equals treats as different from
   * false.
   */
  @SerializedName("isAppAuthorized")
  public Boolean isAppAuthorized = null;

  @SerializedName("isLocationServiceEnabled")
  public Boolean isLocationServiceEnabled = null;

  @SerializedName("isUserSharingLocation")
  public Boolean isUserSharingLocation = null;

  /**
   * Plain String rather than an enum, so whatever value the JSON holds is kept unchanged,
   * including values no code expects.
   */
  @SerializedName("appAuthorizationLevel")
  public String appAuthorizationLevel = null;

  /**
   * Same three-state rule as the other flags: null, true or false, and a missing key yields null
   * rather than false.
   */
  @SerializedName("isBackgroundRefreshEnabled")
  public Boolean isBackgroundRefreshEnabled = null;

  public LocationStateEventV1 id(String id) {
    this.id = id;
    return this;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public LocationStateEventV1 userId(String userId) {
    this.userId = userId;
    return this;
  }

  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public LocationStateEventV1 groupId(String groupId) {
    this.groupId = groupId;
    return this;
  }

  public String getGroupId() {
    return groupId;
  }

  public void setGroupId(String groupId) {
    this.groupId = groupId;
  }

  public LocationStateEventV1 deviceId(String deviceId) {
    this.deviceId = deviceId;
    return this;
  }

  public String getDeviceId() {
    return deviceId;
  }

  public void setDeviceId(String deviceId) {
    this.deviceId = deviceId;
  }

  public LocationStateEventV1 timestamp(Date timestamp) {
    this.timestamp = timestamp;
    return this;
  }

  public Date getTimestamp() {
    return timestamp;
  }

  public void setTimestamp(Date timestamp) {
    this.timestamp = timestamp;
  }

  /**
   * Fluent setter named after the field, is prefix included; it returns this so calls chain, e.g.
   * new LocationStateEventV1().isAppAuthorized(true).isUserSharingLocation(false).
   */
  public LocationStateEventV1 isAppAuthorized(Boolean isAppAuthorized) {
    this.isAppAuthorized = isAppAuthorized;
    return this;
  }

  public Boolean getIsAppAuthorized() {
    return isAppAuthorized;
  }

  public void setIsAppAuthorized(Boolean isAppAuthorized) {
    this.isAppAuthorized = isAppAuthorized;
  }

  public LocationStateEventV1 isLocationServiceEnabled(Boolean isLocationServiceEnabled) {
    this.isLocationServiceEnabled = isLocationServiceEnabled;
    return this;
  }

  public Boolean getIsLocationServiceEnabled() {
    return isLocationServiceEnabled;
  }

  public void setIsLocationServiceEnabled(Boolean isLocationServiceEnabled) {
    this.isLocationServiceEnabled = isLocationServiceEnabled;
  }

  public LocationStateEventV1 isUserSharingLocation(Boolean isUserSharingLocation) {
    this.isUserSharingLocation = isUserSharingLocation;
    return this;
  }

  public Boolean getIsUserSharingLocation() {
    return isUserSharingLocation;
  }

  public void setIsUserSharingLocation(Boolean isUserSharingLocation) {
    this.isUserSharingLocation = isUserSharingLocation;
  }

  public LocationStateEventV1 appAuthorizationLevel(String appAuthorizationLevel) {
    this.appAuthorizationLevel = appAuthorizationLevel;
    return this;
  }

  public String getAppAuthorizationLevel() {
    return appAuthorizationLevel;
  }

  public void setAppAuthorizationLevel(String appAuthorizationLevel) {
    this.appAuthorizationLevel = appAuthorizationLevel;
  }

  public LocationStateEventV1 isBackgroundRefreshEnabled(Boolean isBackgroundRefreshEnabled) {
    this.isBackgroundRefreshEnabled = isBackgroundRefreshEnabled;
    return this;
  }

  public Boolean getIsBackgroundRefreshEnabled() {
    return isBackgroundRefreshEnabled;
  }

  public void setIsBackgroundRefreshEnabled(Boolean isBackgroundRefreshEnabled) {
    this.isBackgroundRefreshEnabled = isBackgroundRefreshEnabled;
  }

  /**
   * Equal only for the same exact class with all ten fields matching by Objects.equals; two events
   * that differ only in one flag being null versus false are unequal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LocationStateEventV1 other = (LocationStateEventV1) o;
    return Objects.equals(this.id, other.id) &&
        Objects.equals(this.userId, other.userId) &&
        Objects.equals(this.groupId, other.groupId) &&
        Objects.equals(this.deviceId, other.deviceId) &&
        Objects.equals(this.timestamp, other.timestamp) &&
        Objects.equals(this.isAppAuthorized, other.isAppAuthorized) &&
        Objects.equals(this.isLocationServiceEnabled, other.isLocationServiceEnabled) &&
        Objects.equals(this.isUserSharingLocation, other.isUserSharingLocation) &&
        Objects.equals(this.appAuthorizationLevel, other.appAuthorizationLevel) &&
        Objects.equals(this.isBackgroundRefreshEnabled, other.isBackgroundRefreshEnabled);
  }

  @Override
  public int hashCode() {
    // Hashes the same ten fields that equals compares, keeping equal objects at equal hash codes;
    // any field added must go into both methods.
    return Objects.hash(id, userId, groupId, deviceId, timestamp, isAppAuthorized, isLocationServiceEnabled, isUserSharingLocation, appAuthorizationLevel, isBackgroundRefreshEnabled);
  }
}
