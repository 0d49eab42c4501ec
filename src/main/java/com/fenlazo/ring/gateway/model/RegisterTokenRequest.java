/*
 * Pairs an fcmToken with an applicationId for sending to the gateway, built through the chaining
 * methods or the setters. Two requests are equal only when both strings match exactly, case
 * included, with null equal only to null.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * Gson model of the gateway's RegisterTokenRequest.
 */
public class RegisterTokenRequest {
  @SerializedName("fcmToken")
  public String fcmToken = null;

  @SerializedName("applicationId")
  public String applicationId = null;

  public RegisterTokenRequest fcmToken(String fcmToken) {
    this.fcmToken = fcmToken;
    return this;
  }

  public String getFcmToken() {
    return fcmToken;
  }

  public void setFcmToken(String fcmToken) {
    this.fcmToken = fcmToken;
  }

  public RegisterTokenRequest applicationId(String applicationId) {
    this.applicationId = applicationId;
    return this;
  }

  public String getApplicationId() {
    return applicationId;
  }

  public void setApplicationId(String applicationId) {
    this.applicationId = applicationId;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RegisterTokenRequest other = (RegisterTokenRequest) o;
    return Objects.equals(this.fcmToken, other.fcmToken) &&
        Objects.equals(this.applicationId, other.applicationId);
  }

  @Override
  public int hashCode() {
    // Worked example: with both fields null the hash is 961, 31 squared, the same value as an
    // all-null Role.
    return Objects.hash(fcmToken, applicationId);
  }
}
