package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the gateway's RouterConfigStatusEnum values.
 */
public enum RouterConfigStatusEnum {
  @SerializedName("PENDING")
  PENDING,
  @SerializedName("IN_PROGRESS")
  IN_PROGRESS,
  @SerializedName("DONE")
  DONE,
  @SerializedName("ERROR")
  ERROR;
}
