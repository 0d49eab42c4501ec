/*
 * Holds the single field, platform, that Gson writes as the body of the terms-of-service POST; it
 * starts null.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * Gson model of the gateway's AcceptTosAgreementRequest.
 */
public class AcceptTosAgreementRequest {
  @SerializedName("platform")
  public String platform = null;

  /**
   * Sets platform and returns this, so a request can be built in one chained expression.
   */
  public AcceptTosAgreementRequest platform(String platform) {
    this.platform = platform;
    return this;
  }

  public String getPlatform() {
    return platform;
  }

  public void setPlatform(String platform) {
    this.platform = platform;
  }

  /**
   * Equal only for the exact same class with matching platform values, two nulls included.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AcceptTosAgreementRequest other = (AcceptTosAgreementRequest) o;
    return Objects.equals(this.platform, other.platform);
  }

  @Override
  public int hashCode() {
    return Objects.hash(platform);
  }
}
