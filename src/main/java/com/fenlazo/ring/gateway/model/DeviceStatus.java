/*
 * Lists the device states Gson maps to and from JSON; each constant's serialized name and value
 * equal its own name, and toString returns value, so printing a constant yields the same text sent
 * over the wire.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

public enum DeviceStatus {
  
  @SerializedName("NEW")
  NEW("NEW"),
  
  @SerializedName("INVITED")
  INVITED("INVITED"),
  
  @SerializedName("ENROLLED")
  ENROLLED("ENROLLED"),
  
  @SerializedName("UNENROLLED")
  UNENROLLED("UNENROLLED"),
  
  @SerializedName("PROFILE_REMOVED")
  PROFILE_REMOVED("PROFILE_REMOVED"),
  
  @SerializedName("NO_ACTIVITY_ONE_DAY")
  NO_ACTIVITY_ONE_DAY("NO_ACTIVITY_ONE_DAY"),
  
  @SerializedName("DISABLED")
  DISABLED("DISABLED"),
  
  @SerializedName("UNKNOWN")
  UNKNOWN("UNKNOWN");

  public String value;

  DeviceStatus(String value) {
    this.value = value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }
}
