/*
 * Carries one Boolean, resolutionAccepted, which Gson writes and reads under the JSON key of the
 * same name. The field starts as null, so a caller must set it through the fluent method or the
 * setter to send true or false. equals, hashCode and toString all read only that field.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class VzwSignupConflictResolutionRequest {
  /**
   * Null, true and false are three distinct states here, and equals treats null as different from
   * false.
   */
  @SerializedName("resolutionAccepted")
  public Boolean resolutionAccepted = null;

  public VzwSignupConflictResolutionRequest resolutionAccepted(Boolean resolutionAccepted) {
    this.resolutionAccepted = resolutionAccepted;
    return this;
  }

  public Boolean getResolutionAccepted() {
    return resolutionAccepted;
  }

  public void setResolutionAccepted(Boolean resolutionAccepted) {
    this.resolutionAccepted = resolutionAccepted;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VzwSignupConflictResolutionRequest vzwSignupConflictResolutionRequest = (VzwSignupConflictResolutionRequest) o;
    return Objects.equals(this.resolutionAccepted, vzwSignupConflictResolutionRequest.resolutionAccepted);
  }

  @Override
  public int hashCode() {
    return Objects.hash(resolutionAccepted);
  }


  @Override
  public java.lang.String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class VzwSignupConflictResolutionRequest {\n");
    
    sb.append("    resolutionAccepted: ").append(toIndentedString(resolutionAccepted)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private java.lang.String toIndentedString(java.lang.Object o) {
    // Returns the literal text null, so toString works before the field is set.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
