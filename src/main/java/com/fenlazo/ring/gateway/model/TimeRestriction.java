/*
 * Describes a named restriction over a list of days and a window from startTime to endTime, each a
 * TimeOfDay; values are set by chained methods returning this and read by getters.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Gson model of the gateway's TimeRestriction.
 */
public class TimeRestriction {
  @SerializedName("id")
  public String id = null;

  @SerializedName("name")
  public String name = null;

  @SerializedName("days")
  public List<DayOfWeek> days = null;

  /**
   * Nothing ties startTime to endTime; an end earlier than the start is stored as is.
   */
  @SerializedName("startTime")
  public TimeOfDay startTime = null;

  @SerializedName("endTime")
  public TimeOfDay endTime = null;

  public TimeRestriction id(String id) {
    this.id = id;
    return this;
  }

  public String getId() {
    return id;
  }

  public TimeRestriction name(String name) {
    this.name = name;
    return this;
  }

  public String getName() {
    return name;
  }

  /**
   * Keeps the caller's list itself, not a copy, so later changes to that list show up here.
   */
  public TimeRestriction days(List<DayOfWeek> days) {
    this.days = days;
    return this;
  }

  public List<DayOfWeek> getDays() {
    return days;
  }

  public TimeRestriction startTime(TimeOfDay startTime) {
    this.startTime = startTime;
    return this;
  }

  public TimeOfDay getStartTime() {
    return startTime;
  }

  public TimeRestriction endTime(TimeOfDay endTime) {
    this.endTime = endTime;
    return this;
  }

  public TimeOfDay getEndTime() {
    return endTime;
  }
}
