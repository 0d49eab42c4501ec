package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the gateway's ManagedDevice.
 */
public class ManagedDevice {
  @SerializedName("deviceId")
  public String deviceId = null;

  public String getDeviceId() {
    return deviceId;
  }
}
