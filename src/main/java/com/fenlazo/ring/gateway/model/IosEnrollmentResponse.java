/*
 * Wraps a single profileToken string that Gson maps to and from the JSON key of the same name. It
 * offers a void setter and a fluent setter that returns this, and it bases equals, hashCode and
 * toString on that one field.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class IosEnrollmentResponse {
  @SerializedName("profileToken")
  public String profileToken = null;

  /**
   * Get profileToken
   * @return profileToken
  **/
  
  public String getProfileToken() {
    return profileToken;
  }

  
  public void setProfileToken(String profileToken) {
    this.profileToken = profileToken;
  }

  /**
   * Assigns the field like setProfileToken but returns this for chaining.
   */
  public IosEnrollmentResponse profileToken(String profileToken) {
    this.profileToken = profileToken;
    return this;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    IosEnrollmentResponse iosEnrollmentResponse = (IosEnrollmentResponse) o;
    return Objects.equals(this.profileToken, iosEnrollmentResponse.profileToken);
  }

  @Override
  public int hashCode() {
    // With one field, Objects.hash gives 31 + profileToken.hashCode(), or 31 when the token is
    // null; this matches equals, which compares only this field.
    return Objects.hash(profileToken);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class IosEnrollmentResponse {\n");
    
    sb.append("    profileToken: ").append(toIndentedString(profileToken)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
