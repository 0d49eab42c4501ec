package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the gateway's RequestedWifiConfigItemErrors.
 */
public class RequestedWifiConfigItemErrors {
  /**
   * What is wrong with a value asked for a band.
   */
  public enum BandErrorsEnum {
    @SerializedName("INVALID_SSID")
    INVALID_SSID,
    @SerializedName("INVALID_PASSWORD")
    INVALID_PASSWORD;
  }
}
