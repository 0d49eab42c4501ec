/*
 * Pairs a userId with the ManagedDevice list read from devices; only getters exist, so changes go
 * through the public fields.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Gson model of the gateway's ManagedDevicesByUser.
 */
public class ManagedDevicesByUser {
  @SerializedName("userId")
  public String userId = null;

  @SerializedName("devices")
  public List<ManagedDevice> devices = null;

  public String getUserId() {
    return userId;
  }

  public List<ManagedDevice> getDevices() {
    return devices;
  }
}
