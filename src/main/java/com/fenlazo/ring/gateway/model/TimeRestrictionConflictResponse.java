/*
 * Wraps one TimeRestrictionConflictCauses under the JSON key cause, with a chained setter, a
 * getter and a void setter; equality and hash follow that nested object, so two responses match
 * when their causes match or both are null.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * Gson model of the gateway's TimeRestrictionConflictResponse.
 */
public class TimeRestrictionConflictResponse {
  @SerializedName("cause")
  public TimeRestrictionConflictCauses cause = null;

  public TimeRestrictionConflictResponse cause(TimeRestrictionConflictCauses cause) {
    this.cause = cause;
    return this;
  }

  public TimeRestrictionConflictCauses getCause() {
    return cause;
  }

  public void setCause(TimeRestrictionConflictCauses cause) {
    this.cause = cause;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TimeRestrictionConflictResponse other = (TimeRestrictionConflictResponse) o;
    // Delegates to TimeRestrictionConflictCauses.equals, which compares its two flags.
    return Objects.equals(this.cause, other.cause);
  }

  @Override
  public int hashCode() {
    return Objects.hash(cause);
  }
}
