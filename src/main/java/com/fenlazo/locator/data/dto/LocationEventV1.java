/*
 * Holds one location report as Gson maps it to and from JSON, each field tied by @SerializedName
 * to a key spelled like its Java name, so the annotation string, not the field name, fixes the
 * wire format. Values arrive through Gson, through the fluent methods that return this, or through
 * the bean setters, and all three write the same public fields. The position and the cause sit in
 * nested LocationV1 and LocationTriggerV1 objects, whose own equals and hashCode feed the ones
 * here, and equality and hashing cover all eleven fields.
 */
package com.fenlazo.locator.data.dto;

import com.google.gson.annotations.SerializedName;
import java.util.Date;
import java.util.Objects;

/**
 * The JSON form of LocationEventV1, as the app's events carry it.
 */
public class LocationEventV1 {
  @SerializedName("deviceId")
  public String deviceId = null;

  /**
   * Boxed Boolean with three states: null when the key was absent, else true or false; unboxing it
   * into a boolean throws NullPointerException on null.
   */
  @SerializedName("firstAfterStreamingRequest")
  public Boolean firstAfterStreamingRequest = null;

  @SerializedName("groupId")
  public String groupId = null;

  @SerializedName("id")
  public String id = null;

  /**
   * Nested object that stays null when the JSON has no location key, so readers must check it
   * before calling getLat or getLon on it.
   */
  @SerializedName("location")
  public LocationV1 location = null;

  @SerializedName("requestId")
  public String requestId = null;

  /**
   * java.util.Date is mutable and held by reference; changing it after the event is stored in a
   * hash set changes hashCode and can make the entry unreachable.
   */
  @SerializedName("timestamp")
  public Date timestamp = null;

  /**
   * Nested flags for why the fix was taken; null when the key is missing, and compared field by
   * field through LocationTriggerV1.equals.
   */
  @SerializedName("trigger")
  public LocationTriggerV1 trigger = null;

  @SerializedName("userId")
  public String userId = null;

  /**
   * Gson matches the JSON string against the constant names, ANDROID or IOS, and leaves null for a
   * string that matches neither.
   */
  @SerializedName("mobileClientOs")
  public MobileClientOsV1 mobileClientOs = null;

  @SerializedName("mobileClientOsVersion")
  public String mobileClientOsVersion = null;

  /**
   * Fluent setter: assigns and returns this, so new LocationEventV1().deviceId("d").groupId("g")
   * sets both fields on the same object and yields it.
   */
  public LocationEventV1 deviceId(String deviceId) {
    this.deviceId = deviceId;
    return this;
  }

  public String getDeviceId() {
    return deviceId;
  }

  public void setDeviceId(String deviceId) {
    this.deviceId = deviceId;
  }

  public LocationEventV1 firstAfterStreamingRequest(Boolean firstAfterStreamingRequest) {
    this.firstAfterStreamingRequest = firstAfterStreamingRequest;
    return this;
  }

  public Boolean getFirstAfterStreamingRequest() {
    return firstAfterStreamingRequest;
  }

  public void setFirstAfterStreamingRequest(Boolean firstAfterStreamingRequest) {
    this.firstAfterStreamingRequest = firstAfterStreamingRequest;
  }

  public LocationEventV1 groupId(String groupId) {
    this.groupId = groupId;
    return this;
  }

  public String getGroupId() {
    return groupId;
  }

  public void setGroupId(String groupId) {
    this.groupId = groupId;
  }

  public LocationEventV1 id(String id) {
    this.id = id;
    return this;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public LocationEventV1 location(LocationV1 location) {
    this.location = location;
    return this;
  }

  public LocationV1 getLocation() {
    return location;
  }

  public void setLocation(LocationV1 location) {
    this.location = location;
  }

  public LocationEventV1 requestId(String requestId) {
    this.requestId = requestId;
    return this;
  }

  public String getRequestId() {
    return requestId;
  }

  public void setRequestId(String requestId) {
    this.requestId = requestId;
  }

  public LocationEventV1 timestamp(Date timestamp) {
    this.timestamp = timestamp;
    return this;
  }

  public Date getTimestamp() {
    return timestamp;
  }

  public void setTimestamp(Date timestamp) {
    this.timestamp = timestamp;
  }

  public LocationEventV1 trigger(LocationTriggerV1 trigger) {
    this.trigger = trigger;
    return this;
  }

  public LocationTriggerV1 getTrigger() {
    return trigger;
  }

  public void setTrigger(LocationTriggerV1 trigger) {
    this.trigger = trigger;
  }

  public LocationEventV1 userId(String userId) {
    this.userId = userId;
    return this;
  }

  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public LocationEventV1 mobileClientOs(MobileClientOsV1 mobileClientOs) {
    this.mobileClientOs = mobileClientOs;
    return this;
  }

  public MobileClientOsV1 getMobileClientOs() {
    return mobileClientOs;
  }

  public void setMobileClientOs(MobileClientOsV1 mobileClientOs) {
    this.mobileClientOs = mobileClientOs;
  }

  public LocationEventV1 mobileClientOsVersion(String mobileClientOsVersion) {
    this.mobileClientOsVersion = mobileClientOsVersion;
    return this;
  }

  public String getMobileClientOsVersion() {
    return mobileClientOsVersion;
  }

  public void setMobileClientOsVersion(String mobileClientOsVersion) {
    this.mobileClientOsVersion = mobileClientOsVersion;
  }

  /**
   * Equal only for the same exact class with every one of the eleven fields matching by
   * Objects.equals, which counts two nulls as equal; the getClass check keeps a subclass instance
   * from ever equalling a plain LocationEventV1.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LocationEventV1 other = (LocationEventV1) o;
    return Objects.equals(this.deviceId, other.deviceId) &&
        Objects.equals(this.firstAfterStreamingRequest, other.firstAfterStreamingRequest) &&
        Objects.equals(this.groupId, other.groupId) &&
        Objects.equals(this.id, other.id) &&
        Objects.equals(this.location, other.location) &&
        Objects.equals(this.requestId, other.requestId) &&
        Objects.equals(this.timestamp, other.timestamp) &&
        Objects.equals(this.trigger, other.trigger) &&
        Objects.equals(this.userId, other.userId) &&
        Objects.equals(this.mobileClientOs, other.mobileClientOs) &&
        Objects.equals(this.mobileClientOsVersion, other.mobileClientOsVersion);
  }

  @Override
  public int hashCode() {
    // Hashes the same eleven fields that equals compares, so equal events get equal hash codes; a
    // new field has to go into both methods or hash-based collections misbehave.
    return Objects.hash(deviceId, firstAfterStreamingRequest, groupId, id, location, requestId, timestamp, trigger, userId, mobileClientOs, mobileClientOsVersion);
  }
}
