/*
 * Wraps a list of GooglePlayPaymentOption under the JSON key paymentOptions for Gson. Unlike the
 * other model fields, the list starts as an empty ArrayList, so an object built with new has a
 * list to add to rather than null.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GooglePlayPaymentOptionList {
  @SerializedName("paymentOptions")
  public List<GooglePlayPaymentOption> paymentOptions = new ArrayList<GooglePlayPaymentOption>();

  /**
   * Keeps the caller's list reference rather than a copy, so later addPaymentOptionsItem calls
   * write into that list, and passing null makes the next addPaymentOptionsItem throw
   * NullPointerException.
   */
  public GooglePlayPaymentOptionList paymentOptions(List<GooglePlayPaymentOption> paymentOptions) {
    this.paymentOptions = paymentOptions;
    return this;
  }

  public GooglePlayPaymentOptionList addPaymentOptionsItem(GooglePlayPaymentOption paymentOptionsItem) {
    this.paymentOptions.add(paymentOptionsItem);
    return this;
  }

   /**
   * Get paymentOptions
   * @return paymentOptions
  **/
  public List<GooglePlayPaymentOption> getPaymentOptions() {
    return paymentOptions;
  }

  public void setPaymentOptions(List<GooglePlayPaymentOption> paymentOptions) {
    this.paymentOptions = paymentOptions;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || GooglePlayPaymentOptionList.class != o.getClass()) {
      return false;
    }
    GooglePlayPaymentOptionList googlePlayPaymentOptionList = (GooglePlayPaymentOptionList) o;
    // List equality goes element by element in order using GooglePlayPaymentOption.equals, so the
    // same options in a different order are not equal.
    return Objects.equals(this.paymentOptions, googlePlayPaymentOptionList.paymentOptions);
  }

  @Override
  public int hashCode() {
    return Objects.hash(paymentOptions);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GooglePlayPaymentOptionList {\n");

    sb.append("    paymentOptions: ").append(toIndentedString(paymentOptions)).append("\n");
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
