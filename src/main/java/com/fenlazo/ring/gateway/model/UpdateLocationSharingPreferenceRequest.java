/*
 * Request body holding one LocationSharingPreference under the JSON key locationSharingPreference;
 * it is set by a chained method returning this or by a void setter, and read by its getter.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * Gson model of the gateway's UpdateLocationSharingPreferenceRequest.
 */
public class UpdateLocationSharingPreferenceRequest {
  @SerializedName("locationSharingPreference")
  public LocationSharingPreference locationSharingPreference = null;

  public UpdateLocationSharingPreferenceRequest locationSharingPreference(LocationSharingPreference locationSharingPreference) {
    this.locationSharingPreference = locationSharingPreference;
    return this;
  }

  public LocationSharingPreference getLocationSharingPreference() {
    return locationSharingPreference;
  }

  public void setLocationSharingPreference(LocationSharingPreference locationSharingPreference) {
    this.locationSharingPreference = locationSharingPreference;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      // Exact class match required, so subclasses never compare equal.
      return false;
    }
    UpdateLocationSharingPreferenceRequest other = (UpdateLocationSharingPreferenceRequest) o;
    // Null-safe: two requests with no preference set are equal, and Objects.hash gives them the
    // same hash as well.
    return Objects.equals(this.locationSharingPreference, other.locationSharingPreference);
  }

  @Override
  public int hashCode() {
    return Objects.hash(locationSharingPreference);
  }
}
