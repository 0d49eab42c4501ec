/*
 * Wraps one VzwSignupConflictsForbiddenCauses under the JSON key cause, so Gson reads a nested
 * object such as {"cause": {"notAllowed": true}} into two linked instances. cause starts as null,
 * so a reader must check it before calling getNotAllowed on it. equals and hashCode pass through
 * Objects to the nested object's own methods.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class VzwSignupConflictsForbiddenResponse {
  @SerializedName("cause")
  public VzwSignupConflictsForbiddenCauses cause = null;

  public VzwSignupConflictsForbiddenResponse cause(VzwSignupConflictsForbiddenCauses cause) {
    this.cause = cause;
    return this;
  }

  public VzwSignupConflictsForbiddenCauses getCause() {
    return cause;
  }

  public void setCause(VzwSignupConflictsForbiddenCauses cause) {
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
    VzwSignupConflictsForbiddenResponse vzwSignupConflictsForbiddenResponse = (VzwSignupConflictsForbiddenResponse) o;
    return Objects.equals(this.cause, vzwSignupConflictsForbiddenResponse.cause);
  }

  @Override
  public int hashCode() {
    return Objects.hash(cause);
  }


  @Override
  public java.lang.String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class VzwSignupConflictsForbiddenResponse {\n");
    
    // The nested toString spans several lines, so its inner lines are indented four extra spaces
    // to sit beneath the cause label.
    sb.append("    cause: ").append(toIndentedString(cause)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private java.lang.String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
