package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the gateway's ExtendedRouterInfo.
 */
public class ExtendedRouterInfo {
  @SerializedName("firmwareVersion")
  public String firmwareVersion = null;
}
