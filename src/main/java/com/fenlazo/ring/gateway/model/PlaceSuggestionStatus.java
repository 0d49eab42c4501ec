/*
 * Holds two independent flags, accepted and rejected; nothing here stops both from being true or
 * both from being null.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * Gson model of the gateway's PlaceSuggestionStatus.
 */
public class PlaceSuggestionStatus {
  @SerializedName("accepted")
  public Boolean accepted = null;

  @SerializedName("rejected")
  public Boolean rejected = null;

  public PlaceSuggestionStatus accepted(Boolean accepted) {
    this.accepted = accepted;
    return this;
  }

  public Boolean getAccepted() {
    return accepted;
  }

  public void setAccepted(Boolean accepted) {
    this.accepted = accepted;
  }

  public PlaceSuggestionStatus rejected(Boolean rejected) {
    this.rejected = rejected;
    return this;
  }

  public Boolean getRejected() {
    return rejected;
  }

  public void setRejected(Boolean rejected) {
    this.rejected = rejected;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PlaceSuggestionStatus other = (PlaceSuggestionStatus) o;
    // Boolean.equals treats null as different from false, so a status with rejected null does not
    // equal one with rejected false.
    return Objects.equals(this.accepted, other.accepted) &&
        Objects.equals(this.rejected, other.rejected);
  }

  @Override
  public int hashCode() {
    // Worked example: accepted true and rejected false hash as 31*(31+1231)+1237 = 40359; swapping
    // the values gives 40539, so field order matters.
    return Objects.hash(accepted, rejected);
  }
}
