/*
 * Carries a subscription's id, status and billing-cycle end as public fields, the end being a
 * java.util.Date read by Gson.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;
import java.util.Date;

/**
 * Gson model of the gateway's Subscription.
 */
public class Subscription {
  @SerializedName("id")
  public String id = null;

  @SerializedName("billingCycleEndTimestamp")
  public Date billingCycleEndTimestamp = null;

  @SerializedName("status")
  public String status = null;
}
