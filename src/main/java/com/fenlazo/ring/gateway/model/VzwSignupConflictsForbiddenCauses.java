/*
 * Wraps one Boolean, notAllowed, mapped by Gson to the JSON key of the same name;
 * VzwSignupConflictsForbiddenResponse holds it as its cause field. The field starts as null, so
 * JSON without the key leaves it null. equals, hashCode and toString each use only this field.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class VzwSignupConflictsForbiddenCauses {
  @SerializedName("notAllowed")
  public Boolean notAllowed = null;

  public VzwSignupConflictsForbiddenCauses notAllowed(Boolean notAllowed) {
    this.notAllowed = notAllowed;
    return this;
  }

  public Boolean getNotAllowed() {
    return notAllowed;
  }

  public void setNotAllowed(Boolean notAllowed) {
    this.notAllowed = notAllowed;
  }


  /**
   * Uses getClass rather than instanceof, so an instance of a subclass is unequal even when its
   * flag matches.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VzwSignupConflictsForbiddenCauses vzwSignupConflictsForbiddenCauses = (VzwSignupConflictsForbiddenCauses) o;
    return Objects.equals(this.notAllowed, vzwSignupConflictsForbiddenCauses.notAllowed);
  }

  @Override
  public int hashCode() {
    return Objects.hash(notAllowed);
  }


  @Override
  public java.lang.String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class VzwSignupConflictsForbiddenCauses {\n");
    
    sb.append("    notAllowed: ").append(toIndentedString(notAllowed)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private java.lang.String toIndentedString(java.lang.Object o) {
    // A null flag prints as the text null.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
