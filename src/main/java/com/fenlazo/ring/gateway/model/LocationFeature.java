/*
 * Holds three Boolean flags about location opt-in state as a mutable data object bound to JSON
 * keys through Gson's SerializedName. Nothing ties the flags together, so any mix of true, false
 * and null is stored as given.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class LocationFeature {

  /**
   * Boxed Boolean: null means unset and is kept distinct from false in equals and toString.
   */
  @SerializedName("isOptedIn")
  public Boolean isOptedIn = null;

  @SerializedName("isOptedOut")
  public Boolean isOptedOut = null;

  @SerializedName("isUnknown")
  public Boolean isUnknown = null;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    // Exact class match, so subclass instances never compare equal.
    if (o == null || LocationFeature.class != o.getClass()) {
      return false;
    }

    LocationFeature locationFeature = (LocationFeature) o;
    return Objects.equals(isOptedIn, locationFeature.isOptedIn)
        && Objects.equals(isOptedOut, locationFeature.isOptedOut)
        && Objects.equals(isUnknown, locationFeature.isUnknown);
  }

  public Boolean getIsOptedIn() {
    return isOptedIn;
  }

  public Boolean getIsOptedOut() {
    return isOptedOut;
  }

  /**
   Gets or Sets isUnknown
   **/
  public Boolean getIsUnknown() {
    return isUnknown;
  }

  @Override
  public int hashCode() {
    // With all three flags null this gives 31^3 = 29791.
    return Objects.hash(isOptedIn, isOptedOut, isUnknown);
  }

  public LocationFeature isOptedIn(Boolean isOptedIn) {
    this.isOptedIn = isOptedIn;
    return this;
  }

  public LocationFeature isOptedOut(Boolean isOptedOut) {
    this.isOptedOut = isOptedOut;
    return this;
  }

  public LocationFeature isUnknown(Boolean isUnknown) {
    this.isUnknown = isUnknown;
    return this;
  }

  public void setIsOptedIn(Boolean isOptedIn) {
    this.isOptedIn = isOptedIn;
  }

  public void setIsOptedOut(Boolean isOptedOut) {
    this.isOptedOut = isOptedOut;
  }

  public void setIsUnknown(Boolean isUnknown) {
    this.isUnknown = isUnknown;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class LocationFeature {\n");

    // With only isOptedIn set to true, the output is the header line, then isOptedIn: true,
    // isOptedOut: null and isUnknown: null on indented lines, then a closing brace.
    sb.append("    isOptedIn: ").append(toIndentedString(isOptedIn)).append("\n");
    sb.append("    isOptedOut: ").append(toIndentedString(isOptedOut)).append("\n");
    sb.append("    isUnknown: ").append(toIndentedString(isUnknown)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null flag prints as the word null.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
