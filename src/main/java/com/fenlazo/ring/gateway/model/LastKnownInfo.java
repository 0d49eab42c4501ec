/*
 * Carries one user's set of values, keyed by userId, as a Gson-mapped record that repeats most
 * per-device fields at the top level and also holds a list of LastKnownDeviceInfo entries, one per
 * device. Compared with the per-device type it adds lastInviteTimestamp, lastKnownNetworkLocation,
 * the device list and userId, and has no deviceId. Fields can be set directly, through fluent
 * methods that return this, or through setters; getters return the stored references. equals,
 * hashCode and toString all walk the same fourteen fields, so two instances match only when every
 * field, the list included, matches.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.joda.time.DateTime;

public class LastKnownInfo {
  /**
   * The SerializedName string, not the Java name, is the JSON key Gson uses, and a key missing
   * from the input leaves the field null.
   */
  @SerializedName("lastActivationMobileClientOs")
  public MobileClientOs lastActivationMobileClientOs = null;

  @SerializedName("lastKnownClientOs")
  public DevicePlatformBoB lastKnownClientOs = null;

  @SerializedName("lastActivationTimestamp")
  public DateTime lastActivationTimestamp = null;

  /**
   * Present here but not in LastKnownDeviceInfo, so this value cannot be copied from a device
   * entry.
   */
  @SerializedName("lastInviteTimestamp")
  public DateTime lastInviteTimestamp = null;

  @SerializedName("lastKnownBatteryState")
  public BatteryState lastKnownBatteryState = null;

  @SerializedName("lastKnownDeviceLocation")
  public LocationWithId lastKnownDeviceLocation = null;

  @SerializedName("lastKnownEventTimestamp")
  public DateTime lastKnownEventTimestamp = null;

  @SerializedName("lastKnownLocationSettings")
  public LocationSettings lastKnownLocationSettings = null;

  /**
   * Same LocationWithId type as lastKnownDeviceLocation but a separate field; the class does not
   * relate the two or pick between them.
   */
  @SerializedName("lastKnownNetworkLocation")
  public LocationWithId lastKnownNetworkLocation = null;

  @SerializedName("lastKnownCheckIn")
  public CheckIn lastKnownCheckIn = null;

  /**
   * Starts as null rather than as an empty list, and equals treats null and an empty list as
   * different, so an object whose list was created empty by addLastKnownsByDeviceItem-free code
   * paths can differ from one that never had a list.
   */
  @SerializedName("lastKnownsByDevice")
  public List<LastKnownDeviceInfo> lastKnownsByDevice = null;

  @SerializedName("lastKnownAppVersion")
  public String lastKnownAppVersion = null;

  @SerializedName("lastKnownAppDetails")
  public AppDetails lastKnownAppDetails = null;

  @SerializedName("userId")
  public String userId = null;

  /**
   * Fluent form of the setter that assigns and returns this, so calls chain, e.g. new
   * LastKnownInfo().userId("u1").lastKnownAppVersion("2").
   */
  public LastKnownInfo lastActivationMobileClientOs(MobileClientOs lastActivationMobileClientOs) {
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

  public LastKnownInfo lastKnownClientOs(DevicePlatformBoB lastKnownClientOs) {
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

  public LastKnownInfo lastActivationTimestamp(DateTime lastActivationTimestamp) {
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

  public LastKnownInfo lastInviteTimestamp(DateTime lastInviteTimestamp) {
    this.lastInviteTimestamp = lastInviteTimestamp;
    return this;
  }

   /**
   * Get lastInviteTimestamp
   * @return lastInviteTimestamp
  **/
  public DateTime getLastInviteTimestamp() {
    return lastInviteTimestamp;
  }

  public void setLastInviteTimestamp(DateTime lastInviteTimestamp) {
    this.lastInviteTimestamp = lastInviteTimestamp;
  }

  public LastKnownInfo lastKnownBatteryState(BatteryState lastKnownBatteryState) {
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

  public LastKnownInfo lastKnownDeviceLocation(LocationWithId lastKnownDeviceLocation) {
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

  public LastKnownInfo lastKnownEventTimestamp(DateTime lastKnownEventTimestamp) {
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

  public LastKnownInfo lastKnownLocationSettings(LocationSettings lastKnownLocationSettings) {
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

  public LastKnownInfo lastKnownNetworkLocation(LocationWithId lastKnownNetworkLocation) {
    this.lastKnownNetworkLocation = lastKnownNetworkLocation;
    return this;
  }

   /**
   * Get lastKnownNetworkLocation
   * @return lastKnownNetworkLocation
  **/
  public LocationWithId getLastKnownNetworkLocation() {
    return lastKnownNetworkLocation;
  }

  public void setLastKnownNetworkLocation(LocationWithId lastKnownNetworkLocation) {
    this.lastKnownNetworkLocation = lastKnownNetworkLocation;
  }

  public LastKnownInfo lastKnownCheckIn(CheckIn lastKnownCheckIn) {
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

  /**
   * Stores the caller's list reference itself, so later changes the caller makes to that list are
   * seen through this object, and the reverse.
   */
  public LastKnownInfo lastKnownsByDevice(List<LastKnownDeviceInfo> lastKnownsByDevice) {
    this.lastKnownsByDevice = lastKnownsByDevice;
    return this;
  }

  /**
   * Appends one entry, creating an ArrayList on first use when the field is null. Two calls on a
   * fresh object give a list of size 2 in call order, and a null item is added like any other.
   * When the field already holds a list, that list receives the entry, so a list passed in earlier
   * through the setter or the fluent method is changed in place.
   */
  public LastKnownInfo addLastKnownsByDeviceItem(LastKnownDeviceInfo lastKnownsByDeviceItem) {
    if (this.lastKnownsByDevice == null) {
      this.lastKnownsByDevice = new ArrayList<LastKnownDeviceInfo>();
    }
    this.lastKnownsByDevice.add(lastKnownsByDeviceItem);
    return this;
  }

   /**
   * Get lastKnownsByDevice
   * @return lastKnownsByDevice
  **/
  public List<LastKnownDeviceInfo> getLastKnownsByDevice() {
    // Returns the stored list itself, or null if none was ever set or added.
    return lastKnownsByDevice;
  }

  /**
   * Like the fluent form, keeps the given reference and replaces any list built by
   * addLastKnownsByDeviceItem.
   */
  public void setLastKnownsByDevice(List<LastKnownDeviceInfo> lastKnownsByDevice) {
    this.lastKnownsByDevice = lastKnownsByDevice;
  }

  public LastKnownInfo lastKnownAppVersion(String lastKnownAppVersion) {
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

  public LastKnownInfo lastKnownAppDetails(AppDetails lastKnownAppDetails) {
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

  /**
   * userId takes part in equals like every other field, so two objects with the same userId but
   * any other differing field are not equal.
   */
  public LastKnownInfo userId(String userId) {
    this.userId = userId;
    return this;
  }

   /**
   * Get userId
   * @return userId
  **/
  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    // The identity check returns early, so comparing an object with itself skips all the field
    // comparisons.
    if (this == o) {
      return true;
    }
    // Uses an exact class match, so a subclass instance is never equal to a LastKnownInfo.
    if (o == null || LastKnownInfo.class != o.getClass()) {
      return false;
    }
    LastKnownInfo lastKnownInfo = (LastKnownInfo) o;
    // Compares each field with Objects.equals, where two nulls count as equal; for
    // lastKnownsByDevice this is List.equals, which requires the same size and pairwise equal
    // entries in the same order, so the same devices listed in another order make the objects
    // unequal.
    return Objects.equals(this.lastActivationMobileClientOs, lastKnownInfo.lastActivationMobileClientOs) &&
        Objects.equals(this.lastKnownClientOs, lastKnownInfo.lastKnownClientOs) &&
        Objects.equals(this.lastActivationTimestamp, lastKnownInfo.lastActivationTimestamp) &&
        Objects.equals(this.lastInviteTimestamp, lastKnownInfo.lastInviteTimestamp) &&
        Objects.equals(this.lastKnownBatteryState, lastKnownInfo.lastKnownBatteryState) &&
        Objects.equals(this.lastKnownDeviceLocation, lastKnownInfo.lastKnownDeviceLocation) &&
        Objects.equals(this.lastKnownEventTimestamp, lastKnownInfo.lastKnownEventTimestamp) &&
        Objects.equals(this.lastKnownLocationSettings, lastKnownInfo.lastKnownLocationSettings) &&
        Objects.equals(this.lastKnownNetworkLocation, lastKnownInfo.lastKnownNetworkLocation) &&
        Objects.equals(this.lastKnownCheckIn, lastKnownInfo.lastKnownCheckIn) &&
        Objects.equals(this.lastKnownsByDevice, lastKnownInfo.lastKnownsByDevice) &&
        Objects.equals(this.lastKnownAppVersion, lastKnownInfo.lastKnownAppVersion) &&
        Objects.equals(this.lastKnownAppDetails, lastKnownInfo.lastKnownAppDetails) &&
        Objects.equals(this.userId, lastKnownInfo.userId);
  }

  @Override
  public int hashCode() {
    // Objects.hash folds the fields in this order as 31 times the running value plus each field
    // hash, starting from 1, with null adding 0; the list contributes its own List.hashCode, which
    // depends on entry order, in line with equals.
    return Objects.hash(lastActivationMobileClientOs, lastKnownClientOs, lastActivationTimestamp, lastInviteTimestamp, lastKnownBatteryState, lastKnownDeviceLocation, lastKnownEventTimestamp, lastKnownLocationSettings, lastKnownNetworkLocation, lastKnownCheckIn, lastKnownsByDevice, lastKnownAppVersion, lastKnownAppDetails, userId);
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // Builds a multi-line debug text with one line per field, each indented four spaces under the
    // class name.
    sb.append("class LastKnownInfo {\n");
    
    sb.append("    lastActivationMobileClientOs: ").append(toIndentedString(lastActivationMobileClientOs)).append("\n");
    sb.append("    lastKnownClientOs: ").append(toIndentedString(lastKnownClientOs)).append("\n");
    sb.append("    lastActivationTimestamp: ").append(toIndentedString(lastActivationTimestamp)).append("\n");
    sb.append("    lastInviteTimestamp: ").append(toIndentedString(lastInviteTimestamp)).append("\n");
    sb.append("    lastKnownBatteryState: ").append(toIndentedString(lastKnownBatteryState)).append("\n");
    sb.append("    lastKnownDeviceLocation: ").append(toIndentedString(lastKnownDeviceLocation)).append("\n");
    sb.append("    lastKnownEventTimestamp: ").append(toIndentedString(lastKnownEventTimestamp)).append("\n");
    sb.append("    lastKnownLocationSettings: ").append(toIndentedString(lastKnownLocationSettings)).append("\n");
    sb.append("    lastKnownNetworkLocation: ").append(toIndentedString(lastKnownNetworkLocation)).append("\n");
    sb.append("    lastKnownCheckIn: ").append(toIndentedString(lastKnownCheckIn)).append("\n");
    // The list's own toString, usually a single bracketed line, is joined here, and any newlines
    // from the nested LastKnownDeviceInfo texts inside it are pushed four spaces deeper by
    // toIndentedString.
    sb.append("    lastKnownsByDevice: ").append(toIndentedString(lastKnownsByDevice)).append("\n");
    sb.append("    lastKnownAppVersion: ").append(toIndentedString(lastKnownAppVersion)).append("\n");
    sb.append("    lastKnownAppDetails: ").append(toIndentedString(lastKnownAppDetails)).append("\n");
    sb.append("    userId: ").append(toIndentedString(userId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the word null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Puts four spaces after each newline, so a nested block whose lines start at zero and four
    // spaces is shown at four and eight, under its field name.
    return o.toString().replace("\n", "\n    ");
  }

}
