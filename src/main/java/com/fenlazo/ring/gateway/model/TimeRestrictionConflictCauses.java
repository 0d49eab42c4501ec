/*
 * Carries two nullable flags, duplicateTimeRestriction and limitReached, each settable directly,
 * by a void setter or by a chained method returning this. equals and hashCode use both flags, so
 * two instances match only when each flag matches, null included.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * Gson model of the gateway's TimeRestrictionConflictCauses.
 */
public class TimeRestrictionConflictCauses {
  /**
   * Boolean rather than boolean, so it has three states: true, false, or null when the JSON omits
   * the key; unboxing a null here throws NullPointerException.
   */
  @SerializedName("duplicateTimeRestriction")
  public Boolean duplicateTimeRestriction = null;

  @SerializedName("limitReached")
  public Boolean limitReached = null;

  public TimeRestrictionConflictCauses duplicateTimeRestriction(Boolean duplicateTimeRestriction) {
    this.duplicateTimeRestriction = duplicateTimeRestriction;
    return this;
  }

  public Boolean getDuplicateTimeRestriction() {
    return duplicateTimeRestriction;
  }

  public void setDuplicateTimeRestriction(Boolean duplicateTimeRestriction) {
    this.duplicateTimeRestriction = duplicateTimeRestriction;
  }

  public TimeRestrictionConflictCauses limitReached(Boolean limitReached) {
    this.limitReached = limitReached;
    return this;
  }

  public Boolean getLimitReached() {
    return limitReached;
  }

  public void setLimitReached(Boolean limitReached) {
    this.limitReached = limitReached;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TimeRestrictionConflictCauses other = (TimeRestrictionConflictCauses) o;
    return Objects.equals(this.duplicateTimeRestriction, other.duplicateTimeRestriction) &&
        Objects.equals(this.limitReached, other.limitReached);
  }

  @Override
  public int hashCode() {
    return Objects.hash(duplicateTimeRestriction, limitReached);
  }
}
