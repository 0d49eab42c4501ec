/*
 * Lists the three status values, each with the JSON text that Gson reads and writes for it through
 * @SerializedName.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

public enum IosEnrollmentStatus {
  
  @SerializedName("PENDING")
  PENDING("PENDING"),
  
  @SerializedName("ENROLLED")
  ENROLLED("ENROLLED"),
  
  @SerializedName("ERROR")
  ERROR("ERROR");

  public String value;

  IosEnrollmentStatus(String value) {
    this.value = value;
  }

  @Override
  public String toString() {
    // Returns value, so ENROLLED prints as ENROLLED.
    return String.valueOf(value);
  }
}
