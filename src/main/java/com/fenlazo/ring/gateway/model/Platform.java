package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the gateway's Platform values.
 */
public enum Platform {
  @SerializedName("ANDROID")
  ANDROID,
  @SerializedName("IOS")
  IOS;
}
