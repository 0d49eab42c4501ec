package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the gateway's MobileClientOs values.
 */
public enum MobileClientOs {
  @SerializedName("ANDROID")
  ANDROID,
  @SerializedName("IOS")
  IOS;
}
