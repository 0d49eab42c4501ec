package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the gateway's WifiEncryptionType values.
 */
public enum WifiEncryptionType {
  @SerializedName("NONE")
  NONE,
  @SerializedName("WPA2_PSK")
  WPA2_PSK;
}
