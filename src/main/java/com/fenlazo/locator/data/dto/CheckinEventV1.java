/*
 * Maps one check-in event to and from JSON with Gson: an id, an llCorrelationId and the check-in's
 * details nested as a CheckInEventDetailsV1. Missing keys leave fields null. Setters come in bean
 * form and in a chainable form that returns this.
 */
package com.fenlazo.locator.data.dto;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * The JSON form of CheckinEventV1, as the app's events carry it.
 */
public class CheckinEventV1 {
  /**
   * Null when the JSON has no checkinEventDetails key, so readers of getCheckinEventDetails must
   * check it before reaching into it.
   */
  @SerializedName("checkinEventDetails")
  public CheckInEventDetailsV1 checkinEventDetails = null;

  @SerializedName("id")
  public String id = null;

  @SerializedName("llCorrelationId")
  public String llCorrelationId = null;

  public CheckinEventV1 checkinEventDetails(CheckInEventDetailsV1 checkinEventDetails) {
    this.checkinEventDetails = checkinEventDetails;
    return this;
  }

  public CheckInEventDetailsV1 getCheckinEventDetails() {
    return checkinEventDetails;
  }

  public void setCheckinEventDetails(CheckInEventDetailsV1 checkinEventDetails) {
    this.checkinEventDetails = checkinEventDetails;
  }

  public CheckinEventV1 id(String id) {
    this.id = id;
    return this;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public CheckinEventV1 llCorrelationId(String llCorrelationId) {
    this.llCorrelationId = llCorrelationId;
    return this;
  }

  public String getLlCorrelationId() {
    return llCorrelationId;
  }

  public void setLlCorrelationId(String llCorrelationId) {
    this.llCorrelationId = llCorrelationId;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CheckinEventV1 other = (CheckinEventV1) o;
    // Compares the nested details by value through CheckInEventDetailsV1.equals, so two events
    // with separately parsed but identical details are equal.
    return Objects.equals(this.checkinEventDetails, other.checkinEventDetails) &&
        Objects.equals(this.id, other.id) &&
        Objects.equals(this.llCorrelationId, other.llCorrelationId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(checkinEventDetails, id, llCorrelationId);
  }
}
