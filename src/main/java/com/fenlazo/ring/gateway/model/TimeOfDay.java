/*
 * Holds a time of day as hours and minutes, set by chained methods returning this and read by
 * getters; neither value is range-checked.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the gateway's TimeOfDay.
 */
public class TimeOfDay {
  @SerializedName("hours")
  public Integer hours = null;

  @SerializedName("minutes")
  public Integer minutes = null;

  public TimeOfDay hours(Integer hours) {
    this.hours = hours;
    return this;
  }

  public Integer getHours() {
    return hours;
  }

  public TimeOfDay minutes(Integer minutes) {
    this.minutes = minutes;
    return this;
  }

  public Integer getMinutes() {
    return minutes;
  }
}
