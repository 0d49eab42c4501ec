package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the gateway's RouterConfigError values.
 */
public enum RouterConfigError {
  @SerializedName("INVALID_SSID")
  INVALID_SSID,
  @SerializedName("INVALID_PASSWORD")
  INVALID_PASSWORD,
  @SerializedName("INVALID_USERNAME")
  INVALID_USERNAME;
}
