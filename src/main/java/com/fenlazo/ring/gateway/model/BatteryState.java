/*
 * Holds a device's battery level, its status text and the time of the reading, each null until
 * Gson sets it.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;
import java.util.Date;

/**
 * Gson model of the gateway's BatteryState.
 */
public class BatteryState {
  @SerializedName("level")
  public Integer level = null;

  @SerializedName("status")
  public String status = null;

  @SerializedName("timestamp")
  public Date timestamp = null;
}
