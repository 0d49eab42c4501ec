/*
 * Holds one schedule entry as public fields with no accessors; each field keeps its null initial
 * value when the JSON lacks that key.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Gson model of the gateway's ScheduleCheck.
 */
public class ScheduleCheck {
  @SerializedName("id")
  public String id = null;

  @SerializedName("userId")
  public String userId = null;

  @SerializedName("groupId")
  public String groupId = null;

  @SerializedName("enabled")
  public Boolean enabled = null;

  @SerializedName("daysOfWeek")
  public List<Integer> daysOfWeek = null;

  @SerializedName("secondInDay")
  public Integer secondInDay = null;
}
