package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Gson model of the gateway's TotalHourlyInsights: the home network's traffic hour by hour.
 */
public class TotalHourlyInsights {
  @SerializedName("insight")
  public List<HourlyInsight> insight = null;

  public List<HourlyInsight> getInsight() {
    return insight;
  }
}
