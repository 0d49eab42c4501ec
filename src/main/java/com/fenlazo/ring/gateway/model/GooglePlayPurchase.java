/*
 * Holds five strings for one purchase, a package name, a token, an offer id and two provider ids,
 * that Gson maps to JSON keys through their annotations. Each starts null and is set by a chaining
 * method returning this or by a void setter on the same field, with no format checks. equals,
 * hashCode and toString cover all five fields in declaration order.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class GooglePlayPurchase {
  @SerializedName("packageName")
  public String packageName = null;

  @SerializedName("token")
  public String token = null;

  @SerializedName("offerId")
  public String offerId = null;

  @SerializedName("providerOfferId")
  public String providerOfferId = null;

  @SerializedName("providerOrderId")
  public String providerOrderId = null;

  public GooglePlayPurchase packageName(String packageName) {
    this.packageName = packageName;
    return this;
  }

   /**
   * Get packageName
   * @return packageName
  **/
  public String getPackageName() {
    return packageName;
  }

  public void setPackageName(String packageName) {
    this.packageName = packageName;
  }

  public GooglePlayPurchase token(String token) {
    this.token = token;
    return this;
  }

   /**
   * Get token
   * @return token
  **/
  public String getToken() {
    return token;
  }

  public void setToken(String token) {
    this.token = token;
  }

  /**
   * Chaining example: new GooglePlayPurchase().packageName(p).token(t).offerId(o) fills three
   * fields and leaves both provider fields null.
   */
  public GooglePlayPurchase offerId(String offerId) {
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
   * offerId and providerOfferId are separate keys and fields; setting one leaves the other
   * untouched, and equals compares them separately.
   */
  public GooglePlayPurchase providerOfferId(String providerOfferId) {
    this.providerOfferId = providerOfferId;
    return this;
  }

   /**
   * Get providerOfferId
   * @return providerOfferId
  **/
  public String getProviderOfferId() {
    return providerOfferId;
  }

  public void setProviderOfferId(String providerOfferId) {
    this.providerOfferId = providerOfferId;
  }

  public GooglePlayPurchase providerOrderId(String providerOrderId) {
    this.providerOrderId = providerOrderId;
    return this;
  }

   /**
   * Get providerOrderId
   * @return providerOrderId
  **/
  public String getProviderOrderId() {
    return providerOrderId;
  }

  public void setProviderOrderId(String providerOrderId) {
    this.providerOrderId = providerOrderId;
  }


  /**
   * Needs all five strings to match, nulls matching nulls, so two purchases with the same token
   * but a different providerOrderId are not equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || GooglePlayPurchase.class != o.getClass()) {
      return false;
    }
    GooglePlayPurchase googlePlayPurchase = (GooglePlayPurchase) o;
    return Objects.equals(this.packageName, googlePlayPurchase.packageName) &&
        Objects.equals(this.token, googlePlayPurchase.token) &&
        Objects.equals(this.offerId, googlePlayPurchase.offerId) &&
        Objects.equals(this.providerOfferId, googlePlayPurchase.providerOfferId) &&
        Objects.equals(this.providerOrderId, googlePlayPurchase.providerOrderId);
  }

  /**
   * Objects.hash over the five fields in the order equals checks them keeps equal purchases on
   * equal hashes; setting any field after storing the object in a hash-based collection changes
   * its hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(packageName, token, offerId, providerOfferId, providerOrderId);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GooglePlayPurchase {\n");

    sb.append("    packageName: ").append(toIndentedString(packageName)).append("\n");
    sb.append("    token: ").append(toIndentedString(token)).append("\n");
    sb.append("    offerId: ").append(toIndentedString(offerId)).append("\n");
    sb.append("    providerOfferId: ").append(toIndentedString(providerOfferId)).append("\n");
    sb.append("    providerOrderId: ").append(toIndentedString(providerOrderId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null fields print as null; a value containing a newline gets four spaces after each break so
    // it stays aligned under its field name.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
