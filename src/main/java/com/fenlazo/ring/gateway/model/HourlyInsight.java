/*
 * Holds a since timestamp with byte counts in and out; a missing count reads as 0, a missing since
 * as null.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Gson model of the gateway's HourlyInsight.
 */
public class HourlyInsight {
  @SerializedName("since")
  public Date since;

  @SerializedName("bytesIn")
  public long bytesIn;

  @SerializedName("bytesOut")
  public long bytesOut;
}
