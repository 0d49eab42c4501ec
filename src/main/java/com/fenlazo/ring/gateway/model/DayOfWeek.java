/*
 * Lists the seven weekdays that Gson maps to and from upper-case JSON names; a JSON string
 * matching none of them reads as null.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the gateway's DayOfWeek values.
 */
public enum DayOfWeek {
  @SerializedName("MONDAY")
  MONDAY,
  @SerializedName("TUESDAY")
  TUESDAY,
  @SerializedName("WEDNESDAY")
  WEDNESDAY,
  @SerializedName("THURSDAY")
  THURSDAY,
  @SerializedName("FRIDAY")
  FRIDAY,
  @SerializedName("SATURDAY")
  SATURDAY,
  @SerializedName("SUNDAY")
  SUNDAY;
}
