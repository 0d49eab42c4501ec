/*
 * Holds nine JSON-mapped device state values, eight Boolean flags and a nested ClientUpgrade, each
 * bound to a key by @SerializedName so Gson can read and write it. Every value can be set three
 * ways: by direct field access, by a void setter, or by a same-named method that returns this so
 * calls chain, as in new DeviceStateFlags().isLocationNotSeen(true).isPushAuthorized(false).
 * equals, hashCode and toString all walk the same nine fields, and toString routes each value
 * through toIndentedString.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class DeviceStateFlags {
  /**
   * The first five flags start as false, not null, so a fresh object reports false for them; when
   * Gson builds the object through the implicit no-arg constructor, JSON that omits these keys
   * leaves the false in place.
   */
  @SerializedName("isLocationStaleOrUnavailable")
  public Boolean isLocationStaleOrUnavailable = false;

  @SerializedName("isContentFilteringStaleOrUnavailable")
  public Boolean isContentFilteringStaleOrUnavailable = false;

  @SerializedName("isLocationNotSeen")
  public Boolean isLocationNotSeen = false;

  @SerializedName("isProvisioningIncomplete")
  public Boolean isProvisioningIncomplete = false;

  @SerializedName("isProtectionEnabled")
  public Boolean isProtectionEnabled = false;

  /**
   * From here on the values start as null, so an omitted key leaves them unknown rather than
   * false; callers unboxing them into boolean must check for null first or get a
   * NullPointerException.
   */
  @SerializedName("isPushAuthorized")
  public Boolean isPushAuthorized = null;

  @SerializedName("adaptivePairingLocationNotSeen")
  public Boolean adaptivePairingLocationNotSeen = null;

  @SerializedName("adaptivePairingLocationStaleOrUnavailable")
  public Boolean adaptivePairingLocationStaleOrUnavailable = null;

  @SerializedName("clientUpgrade")
  public ClientUpgrade clientUpgrade = null;

  /**
   * Fluent form of setAdaptivePairingLocationNotSeen: assigns the value, null included, and
   * returns this so further calls can be chained.
   */
  public DeviceStateFlags adaptivePairingLocationNotSeen(Boolean adaptivePairingLocationNotSeen) {
    this.adaptivePairingLocationNotSeen = adaptivePairingLocationNotSeen;
    return this;
  }

   /**
   * Get adaptivePairingLocationNotSeen
   * @return adaptivePairingLocationNotSeen
  **/
  public Boolean getAdaptivePairingLocationNotSeen() {
    return adaptivePairingLocationNotSeen;
  }

  public void setAdaptivePairingLocationNotSeen(Boolean adaptivePairingLocationNotSeen) {
    this.adaptivePairingLocationNotSeen = adaptivePairingLocationNotSeen;
  }

  public DeviceStateFlags adaptivePairingLocationStaleOrUnavailable(Boolean adaptivePairingLocationStaleOrUnavailable) {
    this.adaptivePairingLocationStaleOrUnavailable = adaptivePairingLocationStaleOrUnavailable;
    return this;
  }

   /**
   * Get adaptivePairingLocationStaleOrUnavailable
   * @return adaptivePairingLocationStaleOrUnavailable
  **/
  public Boolean getAdaptivePairingLocationStaleOrUnavailable() {
    return adaptivePairingLocationStaleOrUnavailable;
  }

  public void setAdaptivePairingLocationStaleOrUnavailable(Boolean adaptivePairingLocationStaleOrUnavailable) {
    this.adaptivePairingLocationStaleOrUnavailable = adaptivePairingLocationStaleOrUnavailable;
  }

  /**
   * Stores the caller's reference, not a copy, so later changes made through that ClientUpgrade
   * object show up here and in this object's equality and hash.
   */
  public DeviceStateFlags clientUpgrade(ClientUpgrade clientUpgrade) {
    this.clientUpgrade = clientUpgrade;
    return this;
  }

   /**
   * Get clientUpgrade
   * @return clientUpgrade
  **/
  public ClientUpgrade getClientUpgrade() {
    return clientUpgrade;
  }

  public void setClientUpgrade(ClientUpgrade clientUpgrade) {
    this.clientUpgrade = clientUpgrade;
  }


  public DeviceStateFlags isContentFilteringStaleOrUnavailable(Boolean isContentFilteringStaleOrUnavailable) {
    this.isContentFilteringStaleOrUnavailable = isContentFilteringStaleOrUnavailable;
    return this;
  }

   /**
   * Get isContentFilteringStaleOrUnavailable
   * @return isContentFilteringStaleOrUnavailable
  **/
  public Boolean getIsContentFilteringStaleOrUnavailable() {
    return isContentFilteringStaleOrUnavailable;
  }

  public void setIsContentFilteringStaleOrUnavailable(Boolean isContentFilteringStaleOrUnavailable) {
    this.isContentFilteringStaleOrUnavailable = isContentFilteringStaleOrUnavailable;
  }

  public DeviceStateFlags isLocationNotSeen(Boolean isLocationNotSeen) {
    this.isLocationNotSeen = isLocationNotSeen;
    return this;
  }

   /**
   * Get isLocationNotSeen
   * @return isLocationNotSeen
  **/
  public Boolean getIsLocationNotSeen() {
    return isLocationNotSeen;
  }

  public void setIsLocationNotSeen(Boolean isLocationNotSeen) {
    this.isLocationNotSeen = isLocationNotSeen;
  }

  public DeviceStateFlags isLocationStaleOrUnavailable(Boolean isLocationStaleOrUnavailable) {
    this.isLocationStaleOrUnavailable = isLocationStaleOrUnavailable;
    return this;
  }

   /**
   * Get isLocationStaleOrUnavailable
   * @return isLocationStaleOrUnavailable
  **/
  public Boolean getIsLocationStaleOrUnavailable() {
    return isLocationStaleOrUnavailable;
  }

  public void setIsLocationStaleOrUnavailable(Boolean isLocationStaleOrUnavailable) {
    this.isLocationStaleOrUnavailable = isLocationStaleOrUnavailable;
  }

  public DeviceStateFlags isProtectionEnabled(Boolean isProtectionEnabled) {
    this.isProtectionEnabled = isProtectionEnabled;
    return this;
  }

   /**
   * Get isProtectionEnabled
   * @return isProtectionEnabled
  **/
  public Boolean getIsProtectionEnabled() {
    return isProtectionEnabled;
  }

  public void setIsProtectionEnabled(Boolean isProtectionEnabled) {
    this.isProtectionEnabled = isProtectionEnabled;
  }

  public DeviceStateFlags isProvisioningIncomplete(Boolean isProvisioningIncomplete) {
    this.isProvisioningIncomplete = isProvisioningIncomplete;
    return this;
  }

   /**
   * Get isProvisioningIncomplete
   * @return isProvisioningIncomplete
  **/
  public Boolean getIsProvisioningIncomplete() {
    return isProvisioningIncomplete;
  }

  public void setIsProvisioningIncomplete(Boolean isProvisioningIncomplete) {
    this.isProvisioningIncomplete = isProvisioningIncomplete;
  }

  public DeviceStateFlags isPushAuthorized(Boolean isPushAuthorized) {
    this.isPushAuthorized = isPushAuthorized;
    return this;
  }

   /**
   * Get isPushAuthorized
   * @return isPushAuthorized
  **/
  public Boolean getIsPushAuthorized() {
    return isPushAuthorized;
  }

  public void setIsPushAuthorized(Boolean isPushAuthorized) {
    this.isPushAuthorized = isPushAuthorized;
  }


  /**
   * Uses an exact class comparison rather than instanceof, so an instance of a subclass never
   * equals a DeviceStateFlags. Each field goes through Objects.equals, which treats two nulls as
   * equal but null and false as different, so a flag left at null does not match one set to false.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || DeviceStateFlags.class != o.getClass()) {
      return false;
    }
    DeviceStateFlags deviceStateFlags = (DeviceStateFlags) o;
    return Objects.equals(this.isLocationStaleOrUnavailable, deviceStateFlags.isLocationStaleOrUnavailable) &&
        Objects.equals(this.isContentFilteringStaleOrUnavailable, deviceStateFlags.isContentFilteringStaleOrUnavailable) &&
        Objects.equals(this.isLocationNotSeen, deviceStateFlags.isLocationNotSeen) &&
        Objects.equals(this.isProvisioningIncomplete, deviceStateFlags.isProvisioningIncomplete) &&
        Objects.equals(this.isProtectionEnabled, deviceStateFlags.isProtectionEnabled) &&
        Objects.equals(this.isPushAuthorized, deviceStateFlags.isPushAuthorized) &&
        Objects.equals(this.adaptivePairingLocationNotSeen, deviceStateFlags.adaptivePairingLocationNotSeen) &&
        Objects.equals(this.adaptivePairingLocationStaleOrUnavailable, deviceStateFlags.adaptivePairingLocationStaleOrUnavailable) &&
        Objects.equals(this.clientUpgrade, deviceStateFlags.clientUpgrade);
  }

  /**
   * Hashes the same nine fields equals compares, so equal objects share a hash; since every field
   * is public and mutable, changing one after the object is stored in a HashSet or used as a
   * HashMap key makes it unfindable there.
   */
  @Override
  public int hashCode() {
    return Objects.hash(isLocationStaleOrUnavailable, isContentFilteringStaleOrUnavailable, isLocationNotSeen, isProvisioningIncomplete, isProtectionEnabled, isPushAuthorized, adaptivePairingLocationNotSeen, adaptivePairingLocationStaleOrUnavailable, clientUpgrade);
  }

  /**
   * Builds a multi-line dump with one field per line, four spaces in, so nested values need the
   * extra indentation toIndentedString adds to keep their own lines under this object.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DeviceStateFlags {\n");
    
    sb.append("    isLocationStaleOrUnavailable: ").append(toIndentedString(isLocationStaleOrUnavailable)).append("\n");
    sb.append("    isContentFilteringStaleOrUnavailable: ").append(toIndentedString(isContentFilteringStaleOrUnavailable)).append("\n");
    sb.append("    isLocationNotSeen: ").append(toIndentedString(isLocationNotSeen)).append("\n");
    sb.append("    isProvisioningIncomplete: ").append(toIndentedString(isProvisioningIncomplete)).append("\n");
    sb.append("    isProtectionEnabled: ").append(toIndentedString(isProtectionEnabled)).append("\n");
    sb.append("    isPushAuthorized: ").append(toIndentedString(isPushAuthorized)).append("\n");
    sb.append("    adaptivePairingLocationNotSeen: ").append(toIndentedString(adaptivePairingLocationNotSeen)).append("\n");
    sb.append("    adaptivePairingLocationStaleOrUnavailable: ").append(toIndentedString(adaptivePairingLocationStaleOrUnavailable)).append("\n");
    sb.append("    clientUpgrade: ").append(toIndentedString(clientUpgrade)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the word null instead of calling toString on it and throwing.
    if (o == null) {
      return "null";
    }
    // Shifts every line after the first right by four spaces; for example a nested text "A {\n
    // x: 1\n}" becomes "A {\n        x: 1\n    }", so the closing brace lines up with the field
    // name.
    return o.toString().replace("\n", "\n    ");
  }

}
