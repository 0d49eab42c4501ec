/*
 * Holds three strings read from the id, domain and blockType JSON keys; any key the JSON lacks
 * stays null.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the gateway's CustomPolicy.
 */
public class CustomPolicy {
  @SerializedName("id")
  public String id = null;

  @SerializedName("domain")
  public String domain = null;

  @SerializedName("blockType")
  public String blockType = null;
}
