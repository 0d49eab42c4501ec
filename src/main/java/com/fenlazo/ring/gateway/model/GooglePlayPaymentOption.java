/*
 * Pairs two strings, a product identifier and an offer id, that Gson maps to and from JSON under
 * the annotated keys. Both start null and are set by chaining methods or void setters. equals,
 * hashCode and toString cover both fields, and GooglePlayPaymentOptionList collects these objects.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class GooglePlayPaymentOption {
  @SerializedName("productIdentifier")
  public String productIdentifier = null;

  @SerializedName("offerId")
  public String offerId = null;

  public GooglePlayPaymentOption productIdentifier(String productIdentifier) {
    this.productIdentifier = productIdentifier;
    return this;
  }

   /**
   * Get productIdentifier
   * @return productIdentifier
  **/
  public String getProductIdentifier() {
    return productIdentifier;
  }

  public void setProductIdentifier(String productIdentifier) {
    this.productIdentifier = productIdentifier;
  }

  public GooglePlayPaymentOption offerId(String offerId) {
    this.offerId = offerId;
    return this;
  }

   /**
   * Get offerId
   * @return offerId
  **/
  public String getOfferId() {
    return offerId;
  }

  public void setOfferId(String offerId) {
    this.offerId = offerId;
  }


  /**
   * Equal only when the class is exactly this one and both strings match, with two nulls counting
   * as a match; hashCode uses the same two fields, so an option works as a set element or map key
   * as long as it is not changed afterwards.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || GooglePlayPaymentOption.class != o.getClass()) {
      return false;
    }
    GooglePlayPaymentOption googlePlayPaymentOption = (GooglePlayPaymentOption) o;
    return Objects.equals(this.productIdentifier, googlePlayPaymentOption.productIdentifier) &&
        Objects.equals(this.offerId, googlePlayPaymentOption.offerId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(productIdentifier, offerId);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GooglePlayPaymentOption {\n");

    sb.append("    productIdentifier: ").append(toIndentedString(productIdentifier)).append("\n");
    sb.append("    offerId: ").append(toIndentedString(offerId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null prints as the text null; a string containing a newline gets four spaces after each
    // break so it lines up under its field name.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
