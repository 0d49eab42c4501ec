/*
 * Carries one device's set of values, keyed by deviceId, as a Gson-mapped record that is filled
 * from JSON by key name or set by callers; LastKnownInfo holds a list of these. Each field can be
 * written three ways: directly, since the fields are public, through a fluent method that returns
 * this, or through a plain setter, while getters only return the field. equals, hashCode and
 * toString all cover the same eleven fields, so two instances match only when every field matches.
 * Nothing is validated, and every field starts as null.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import org.joda.time.DateTime;

public class LastKnownDeviceInfo {
  /**
   * The annotation string is the JSON key Gson reads and writes, and it is independent of the Java
   * name, so renaming the field keeps the wire format while editing the string changes it; a key
   * missing from the input leaves the field at its null initializer.
   */
  @SerializedName("deviceId")
  public String deviceId = null;

  /**
   * Typed as MobileClientOs, while lastKnownClientOs below is DevicePlatformBoB, so the two
   * OS-related fields hold different types and cannot be copied into each other.
   */
  @SerializedName("lastActivationMobileClientOs")
  public MobileClientOs lastActivationMobileClientOs = null;

  @SerializedName("lastKnownClientOs")
  public DevicePlatformBoB lastKnownClientOs = null;

  /**
   * Joda DateTime values are compared in equals with DateTime.equals, which checks chronology and
   * zone as well as the instant, so the same moment held in two zones makes two objects unequal.
   */
  @SerializedName("lastActivationTimestamp")
  public DateTime lastActivationTimestamp = null;

  @SerializedName("lastKnownAppDetails")
  public AppDetails lastKnownAppDetails = null;

  /**
   * Kept separately from lastKnownAppDetails; nothing in this class keeps the two in step.
   */
  @SerializedName("lastKnownAppVersion")
  public String lastKnownAppVersion = null;

  @SerializedName("lastKnownBatteryState")
  public BatteryState lastKnownBatteryState = null;

  @SerializedName("lastKnownDeviceLocation")
  public LocationWithId lastKnownDeviceLocation = null;

  @SerializedName("lastKnownEventTimestamp")
  public DateTime lastKnownEventTimestamp = null;

  @SerializedName("lastKnownLocationSettings")
  public LocationSettings lastKnownLocationSettings = null;

  @SerializedName("lastKnownCheckIn")
  public CheckIn lastKnownCheckIn = null;

  /**
   * Fluent form of setDeviceId that assigns and returns this, so calls chain, e.g. new
   * LastKnownDeviceInfo().deviceId("d1").lastKnownAppVersion("2") yields one object with both
   * fields set.
   */
  public LastKnownDeviceInfo deviceId(String deviceId) {
    this.deviceId = deviceId;
    return this;
  }

   /**
   * Get deviceId
   * @return deviceId
  **/
  public String getDeviceId() {
    return deviceId;
  }

  /**
   * Stores the argument as given, null included, with no checks.
   */
  public void setDeviceId(String deviceId) {
    this.deviceId = deviceId;
  }

  public LastKnownDeviceInfo lastActivationMobileClientOs(MobileClientOs lastActivationMobileClientOs) {
    this.lastActivationMobileClientOs = lastActivationMobileClientOs;
    return this;
  }

   /**
   * Get lastActivationMobileClientOs
   * @return lastActivationMobileClientOs
  **/
  public MobileClientOs getLastActivationMobileClientOs() {
    return lastActivationMobileClientOs;
  }

  public void setLastActivationMobileClientOs(MobileClientOs lastActivationMobileClientOs) {
    this.lastActivationMobileClientOs = lastActivationMobileClientOs;
  }

  /**
   * Like every fluent method here, this replaces the current value rather than merging with it.
   */
  public LastKnownDeviceInfo lastKnownClientOs(DevicePlatformBoB lastKnownClientOs) {
    this.lastKnownClientOs = lastKnownClientOs;
    return this;
  }

   /**
   * Get lastKnownClientOs
   * @return lastKnownClientOs
  **/
  public DevicePlatformBoB getLastKnownClientOs() {
    return lastKnownClientOs;
  }

  public void setLastKnownClientOs(DevicePlatformBoB lastKnownClientOs) {
    this.lastKnownClientOs = lastKnownClientOs;
  }

  public LastKnownDeviceInfo lastActivationTimestamp(DateTime lastActivationTimestamp) {
    this.lastActivationTimestamp = lastActivationTimestamp;
    return this;
  }

   /**
   * Get lastActivationTimestamp
   * @return lastActivationTimestamp
  **/
  public DateTime getLastActivationTimestamp() {
    return lastActivationTimestamp;
  }

  public void setLastActivationTimestamp(DateTime lastActivationTimestamp) {
    this.lastActivationTimestamp = lastActivationTimestamp;
  }

  public LastKnownDeviceInfo lastKnownAppDetails(AppDetails lastKnownAppDetails) {
    this.lastKnownAppDetails = lastKnownAppDetails;
    return this;
  }

   /**
   * Get lastKnownAppDetails
   * @return lastKnownAppDetails
  **/
  public AppDetails getLastKnownAppDetails() {
    return lastKnownAppDetails;
  }

  public void setLastKnownAppDetails(AppDetails lastKnownAppDetails) {
    this.lastKnownAppDetails = lastKnownAppDetails;
  }

  public LastKnownDeviceInfo lastKnownAppVersion(String lastKnownAppVersion) {
    this.lastKnownAppVersion = lastKnownAppVersion;
    return this;
  }

   /**
   * Get lastKnownAppVersion
   * @return lastKnownAppVersion
  **/
  public String getLastKnownAppVersion() {
    return lastKnownAppVersion;
  }

  public void setLastKnownAppVersion(String lastKnownAppVersion) {
    this.lastKnownAppVersion = lastKnownAppVersion;
  }

  public LastKnownDeviceInfo lastKnownBatteryState(BatteryState lastKnownBatteryState) {
    this.lastKnownBatteryState = lastKnownBatteryState;
    return this;
  }

   /**
   * Get lastKnownBatteryState
   * @return lastKnownBatteryState
  **/
  public BatteryState getLastKnownBatteryState() {
    return lastKnownBatteryState;
  }

  public void setLastKnownBatteryState(BatteryState lastKnownBatteryState) {
    this.lastKnownBatteryState = lastKnownBatteryState;
  }

  public LastKnownDeviceInfo lastKnownDeviceLocation(LocationWithId lastKnownDeviceLocation) {
    this.lastKnownDeviceLocation = lastKnownDeviceLocation;
    return this;
  }

   /**
   * Get lastKnownDeviceLocation
   * @return lastKnownDeviceLocation
  **/
  public LocationWithId getLastKnownDeviceLocation() {
    return lastKnownDeviceLocation;
  }

  public void setLastKnownDeviceLocation(LocationWithId lastKnownDeviceLocation) {
    this.lastKnownDeviceLocation = lastKnownDeviceLocation;
  }

  public LastKnownDeviceInfo lastKnownEventTimestamp(DateTime lastKnownEventTimestamp) {
    this.lastKnownEventTimestamp = lastKnownEventTimestamp;
    return this;
  }

   /**
   * Get lastKnownEventTimestamp
   * @return lastKnownEventTimestamp
  **/
  public DateTime getLastKnownEventTimestamp() {
    return lastKnownEventTimestamp;
  }

  public void setLastKnownEventTimestamp(DateTime lastKnownEventTimestamp) {
    this.lastKnownEventTimestamp = lastKnownEventTimestamp;
  }

  public LastKnownDeviceInfo lastKnownLocationSettings(LocationSettings lastKnownLocationSettings) {
    this.lastKnownLocationSettings = lastKnownLocationSettings;
    return this;
  }

   /**
   * Get lastKnownLocationSettings
   * @return lastKnownLocationSettings
  **/
  public LocationSettings getLastKnownLocationSettings() {
    return lastKnownLocationSettings;
  }

  public void setLastKnownLocationSettings(LocationSettings lastKnownLocationSettings) {
    this.lastKnownLocationSettings = lastKnownLocationSettings;
  }

  public LastKnownDeviceInfo lastKnownCheckIn(CheckIn lastKnownCheckIn) {
    this.lastKnownCheckIn = lastKnownCheckIn;
    return this;
  }

   /**
   * Get lastKnownCheckIn
   * @return lastKnownCheckIn
  **/
  public CheckIn getLastKnownCheckIn() {
    return lastKnownCheckIn;
  }

  public void setLastKnownCheckIn(CheckIn lastKnownCheckIn) {
    this.lastKnownCheckIn = lastKnownCheckIn;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    // The identity check returns early, so comparing an object with itself never walks the fields.
    if (this == o) {
      return true;
    }
    // Uses an exact class match instead of instanceof, so an instance of a subclass never equals a
    // LastKnownDeviceInfo even when every field is the same.
    if (o == null || LastKnownDeviceInfo.class != o.getClass()) {
      return false;
    }
    LastKnownDeviceInfo lastKnownDeviceInfo = (LastKnownDeviceInfo) o;
    // Compares each field with Objects.equals, which treats two nulls as equal and calls equals on
    // the left value otherwise; the && chain stops at the first mismatch. A new field has to be
    // added here, in hashCode and in toString together, or objects that are equal could hash
    // differently.
    return Objects.equals(this.deviceId, lastKnownDeviceInfo.deviceId) &&
        Objects.equals(this.lastActivationMobileClientOs, lastKnownDeviceInfo.lastActivationMobileClientOs) &&
        Objects.equals(this.lastKnownClientOs, lastKnownDeviceInfo.lastKnownClientOs) &&
        Objects.equals(this.lastActivationTimestamp, lastKnownDeviceInfo.lastActivationTimestamp) &&
        Objects.equals(this.lastKnownAppDetails, lastKnownDeviceInfo.lastKnownAppDetails) &&
        Objects.equals(this.lastKnownAppVersion, lastKnownDeviceInfo.lastKnownAppVersion) &&
        Objects.equals(this.lastKnownBatteryState, lastKnownDeviceInfo.lastKnownBatteryState) &&
        Objects.equals(this.lastKnownDeviceLocation, lastKnownDeviceInfo.lastKnownDeviceLocation) &&
        Objects.equals(this.lastKnownEventTimestamp, lastKnownDeviceInfo.lastKnownEventTimestamp) &&
        Objects.equals(this.lastKnownLocationSettings, lastKnownDeviceInfo.lastKnownLocationSettings) &&
        Objects.equals(this.lastKnownCheckIn, lastKnownDeviceInfo.lastKnownCheckIn);
  }

  @Override
  public int hashCode() {
    // Objects.hash starts from 1 and, for each field in this order, computes 31 times the running
    // value plus that field's hash, with null adding 0, so the order of arguments changes the
    // result but not its agreement with equals.
    return Objects.hash(deviceId, lastActivationMobileClientOs, lastKnownClientOs, lastActivationTimestamp, lastKnownAppDetails, lastKnownAppVersion, lastKnownBatteryState, lastKnownDeviceLocation, lastKnownEventTimestamp, lastKnownLocationSettings, lastKnownCheckIn);
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // The result is a multi-line debug text that opens with the class name and puts each field on
    // its own line, indented four spaces.
    sb.append("class LastKnownDeviceInfo {\n");
    
    // Each value goes through toIndentedString so that a nested object's multi-line text stays
    // indented under its field name.
    sb.append("    deviceId: ").append(toIndentedString(deviceId)).append("\n");
    sb.append("    lastActivationMobileClientOs: ").append(toIndentedString(lastActivationMobileClientOs)).append("\n");
    sb.append("    lastKnownClientOs: ").append(toIndentedString(lastKnownClientOs)).append("\n");
    sb.append("    lastActivationTimestamp: ").append(toIndentedString(lastActivationTimestamp)).append("\n");
    sb.append("    lastKnownAppDetails: ").append(toIndentedString(lastKnownAppDetails)).append("\n");
    sb.append("    lastKnownAppVersion: ").append(toIndentedString(lastKnownAppVersion)).append("\n");
    sb.append("    lastKnownBatteryState: ").append(toIndentedString(lastKnownBatteryState)).append("\n");
    sb.append("    lastKnownDeviceLocation: ").append(toIndentedString(lastKnownDeviceLocation)).append("\n");
    sb.append("    lastKnownEventTimestamp: ").append(toIndentedString(lastKnownEventTimestamp)).append("\n");
    sb.append("    lastKnownLocationSettings: ").append(toIndentedString(lastKnownLocationSettings)).append("\n");
    sb.append("    lastKnownCheckIn: ").append(toIndentedString(lastKnownCheckIn)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the word null instead of throwing on toString.
    if (o == null) {
      return "null";
    }
    // Puts four spaces after every newline, so a nested three-line text made of class X {, a
    // four-space-indented a: 1, and } comes back with its middle line at eight spaces and its
    // closing brace at four, lined up inside the outer block.
    return o.toString().replace("\n", "\n    ");
  }

}
