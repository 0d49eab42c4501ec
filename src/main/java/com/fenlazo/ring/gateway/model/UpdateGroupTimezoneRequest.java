/*
 * Request body holding one timezone string under the JSON key timezone, set by chaining or by
 * setter; the string is stored with no format check, and equality uses String.equals, so a
 * difference in letter case makes two requests unequal.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * Gson model of the gateway's UpdateGroupTimezoneRequest.
 */
public class UpdateGroupTimezoneRequest {
  @SerializedName("timezone")
  public String timezone = null;

  public UpdateGroupTimezoneRequest timezone(String timezone) {
    this.timezone = timezone;
    return this;
  }

  public String getTimezone() {
    return timezone;
  }

  public void setTimezone(String timezone) {
    this.timezone = timezone;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UpdateGroupTimezoneRequest other = (UpdateGroupTimezoneRequest) o;
    return Objects.equals(this.timezone, other.timezone);
  }

  @Override
  public int hashCode() {
    return Objects.hash(timezone);
  }
}
