/*
 * Wraps one licenseIdentifier string as a Gson-mapped record, settable directly, through a fluent
 * method that returns this, or through a setter. equals, hashCode and toString all use that single
 * field.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class LicenseIdentifierPurchase {
  /**
   * Gson reads and writes this field under the JSON key licenseIdentifier, and a missing key
   * leaves it null.
   */
  @SerializedName("licenseIdentifier")
  public String licenseIdentifier = null;

  public LicenseIdentifierPurchase licenseIdentifier(String licenseIdentifier) {
    this.licenseIdentifier = licenseIdentifier;
    return this;
  }

   /**
   * Get licenseIdentifier
   * @return licenseIdentifier
  **/
  public String getLicenseIdentifier() {
    return licenseIdentifier;
  }

  public void setLicenseIdentifier(String licenseIdentifier) {
    this.licenseIdentifier = licenseIdentifier;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses an exact class match, so a subclass instance is never equal to this one.
    if (o == null || LicenseIdentifierPurchase.class != o.getClass()) {
      return false;
    }
    LicenseIdentifierPurchase licenseIdentifierPurchase = (LicenseIdentifierPurchase) o;
    // Objects.equals treats two null identifiers as equal, so two empty instances match.
    return Objects.equals(this.licenseIdentifier, licenseIdentifierPurchase.licenseIdentifier);
  }

  @Override
  public int hashCode() {
    // Objects.hash wraps the single value in an array, so a null identifier hashes to 31, that is
    // 31 times 1 plus 0, and a set one to 31 plus its String hash.
    return Objects.hash(licenseIdentifier);
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class LicenseIdentifierPurchase {\n");
    
    sb.append("    licenseIdentifier: ").append(toIndentedString(licenseIdentifier)).append("\n");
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
    // Each newline gains four trailing spaces, so nested text lines up under the field name.
    return o.toString().replace("\n", "\n    ");
  }

}
