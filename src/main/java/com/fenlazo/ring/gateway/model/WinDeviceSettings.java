/*
 * Holds two string values that Gson maps to and from the JSON keys named in the @SerializedName
 * annotations. Both values stay null until set. Each can be set through a chained method that
 * returns the same instance, or through a plain getter and setter pair. equals and hashCode
 * compare both values, and toString prints them in an indented block.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class WinDeviceSettings   {
  @SerializedName("ednsIdentifier")
  public String ednsIdentifier = null;

  @SerializedName("licenseId")
  public String licenseId = null;

  /**
   * Stores the value and returns this same object so calls can be chained, as in new
   * WinDeviceSettings().ednsIdentifier(a).licenseId(b).
   */
  public WinDeviceSettings ednsIdentifier(String ednsIdentifier) {
    this.ednsIdentifier = ednsIdentifier;
    return this;
  }

  public String getEdnsIdentifier() {
    return ednsIdentifier;
  }

  public void setEdnsIdentifier(String ednsIdentifier) {
    this.ednsIdentifier = ednsIdentifier;
  }

  public WinDeviceSettings licenseId(String licenseId) {
    this.licenseId = licenseId;
    return this;
  }

  public String getLicenseId() {
    return licenseId;
  }

  public void setLicenseId(String licenseId) {
    this.licenseId = licenseId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact runtime classes, so a subclass instance is never equal to a plain
    // WinDeviceSettings, even with the same two values.
    if (o == null || WinDeviceSettings.class != o.getClass()) {
      return false;
    }
    WinDeviceSettings winDeviceSettings = (WinDeviceSettings) o;
    return Objects.equals(this.ednsIdentifier, winDeviceSettings.ednsIdentifier) &&
        Objects.equals(this.licenseId, winDeviceSettings.licenseId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(ednsIdentifier, licenseId);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WinDeviceSettings {\n");
    
    sb.append("    ednsIdentifier: ").append(toIndentedString(ednsIdentifier)).append("\n");
    sb.append("    licenseId: ").append(toIndentedString(licenseId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the word null instead of throwing.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
