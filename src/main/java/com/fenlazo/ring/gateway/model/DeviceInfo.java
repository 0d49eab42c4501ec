/*
 * Holds vendor and model strings plus an os object read as DevicePlatformBoB; keys absent from the
 * JSON leave fields null.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the gateway's DeviceInfo.
 */
public class DeviceInfo {
  @SerializedName("vendor")
  public String vendor = null;

  @SerializedName("modelName")
  public String modelName = null;

  @SerializedName("os")
  public DevicePlatformBoB os = null;
}
