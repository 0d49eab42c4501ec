package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the gateway's PublishEventRequest: the event's name and JSON payload, and whether
 * the group's admins and managed members are pushed it.
 */
public class PublishEventRequest {
  @SerializedName("pushAdmin")
  public Boolean pushAdmin = null;

  @SerializedName("pushManaged")
  public Boolean pushManaged = null;

  @SerializedName("eventName")
  public String eventName = null;

  @SerializedName("payload")
  public String payload = null;

  public PublishEventRequest pushAdmin(Boolean pushAdmin) {
    this.pushAdmin = pushAdmin;
    return this;
  }

  public PublishEventRequest pushManaged(Boolean pushManaged) {
    this.pushManaged = pushManaged;
    return this;
  }

  public PublishEventRequest eventName(String eventName) {
    this.eventName = eventName;
    return this;
  }

  public PublishEventRequest payload(String payload) {
    this.payload = payload;
    return this;
  }
}
