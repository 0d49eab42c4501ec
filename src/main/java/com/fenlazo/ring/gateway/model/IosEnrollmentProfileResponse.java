/*
 * Carries a profile reply as two strings, mediaType and profileData, which Gson maps to JSON
 * through their @SerializedName keys. The class does not check or decode either string and only
 * stores them. It offers void setters, chainable fluent setters that return this, and equals,
 * hashCode and toString over both fields.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class IosEnrollmentProfileResponse {
  @SerializedName("mediaType")
  public String mediaType = null;

  /**
   * Stored as given, with no length or format check; toString prints it in full, so a large value
   * makes the toString output equally large.
   */
  @SerializedName("profileData")
  public String profileData = null;

  public String getMediaType() {
    return mediaType;
  }

  
  public void setMediaType(String mediaType) {
    this.mediaType = mediaType;
  }

  public IosEnrollmentProfileResponse mediaType(String mediaType) {
    this.mediaType = mediaType;
    return this;
  }

  public String getProfileData() {
    return profileData;
  }

  
  public void setProfileData(String profileData) {
    this.profileData = profileData;
  }

  public IosEnrollmentProfileResponse profileData(String profileData) {
    this.profileData = profileData;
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
    // The cast cannot fail, because the getClass test above proved that o is exactly this class.
    IosEnrollmentProfileResponse iosEnrollmentProfileResponse = (IosEnrollmentProfileResponse) o;
    return Objects.equals(this.mediaType, iosEnrollmentProfileResponse.mediaType) &&
        Objects.equals(this.profileData, iosEnrollmentProfileResponse.profileData);
  }

  @Override
  public int hashCode() {
    return Objects.hash(mediaType, profileData);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class IosEnrollmentProfileResponse {\n");
    
    sb.append("    mediaType: ").append(toIndentedString(mediaType)).append("\n");
    // Any newline inside profileData is followed by four spaces in the output, so "ab\ncd" prints
    // as ab, then a line break, then four spaces and cd.
    sb.append("    profileData: ").append(toIndentedString(profileData)).append("\n");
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
