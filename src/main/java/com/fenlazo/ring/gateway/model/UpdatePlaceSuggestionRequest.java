/*
 * Request body carrying one PlaceSuggestionStatus under the JSON key status, set by chaining
 * status(...) or by setStatus; equals and hashCode depend on that status alone, treating two null
 * statuses as equal.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * Gson model of the gateway's UpdatePlaceSuggestionRequest.
 */
public class UpdatePlaceSuggestionRequest {
  @SerializedName("status")
  public PlaceSuggestionStatus status = null;

  /**
   * Returns this so the request can be built and passed in one expression, as in new
   * UpdatePlaceSuggestionRequest().status(s).
   */
  public UpdatePlaceSuggestionRequest status(PlaceSuggestionStatus status) {
    this.status = status;
    return this;
  }

  public PlaceSuggestionStatus getStatus() {
    return status;
  }

  public void setStatus(PlaceSuggestionStatus status) {
    this.status = status;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UpdatePlaceSuggestionRequest other = (UpdatePlaceSuggestionRequest) o;
    return Objects.equals(this.status, other.status);
  }

  @Override
  public int hashCode() {
    return Objects.hash(status);
  }
}
