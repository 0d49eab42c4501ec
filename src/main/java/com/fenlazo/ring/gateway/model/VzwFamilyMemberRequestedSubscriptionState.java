/*
 * Pairs an mdn string with a requested VzwFamilyMemberSingleRole, both mapped by Gson to JSON keys
 * of the same names. Because the role is a nested object, equality, hashing and toString all
 * descend into its three flags.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class VzwFamilyMemberRequestedSubscriptionState {
  
  @SerializedName("mdn")
  public String mdn = null;
  /**
   * The setters store the given object itself, so later changes to that role object show through
   * this instance.
   */
  @SerializedName("requestedRole")
  public VzwFamilyMemberSingleRole requestedRole = null;

  /**
   * Get mdn
   * @return mdn
   **/
  public String getMdn() {
    return mdn;
  }

  /**
   * Get requestedRole
   * @return requestedRole
   **/
  public VzwFamilyMemberSingleRole getRequestedRole() {
    return requestedRole;
  }

  public VzwFamilyMemberRequestedSubscriptionState mdn(String mdn) {
    this.mdn = mdn;
    return this;
  }

  public VzwFamilyMemberRequestedSubscriptionState requestedRole(VzwFamilyMemberSingleRole requestedRole) {
    this.requestedRole = requestedRole;
    return this;
  }

  public void setMdn(String mdn) {
    this.mdn = mdn;
  }

  public void setRequestedRole(VzwFamilyMemberSingleRole requestedRole) {
    this.requestedRole = requestedRole;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || VzwFamilyMemberRequestedSubscriptionState.class != o.getClass()) {
      return false;
    }
    VzwFamilyMemberRequestedSubscriptionState vzwFamilyMemberRequestedSubscriptionState = (VzwFamilyMemberRequestedSubscriptionState) o;
    // Role equality defers to VzwFamilyMemberSingleRole.equals, which compares all three flags;
    // two null references also count as equal.
    return Objects.equals(this.mdn, vzwFamilyMemberRequestedSubscriptionState.mdn) &&
        Objects.equals(this.requestedRole, vzwFamilyMemberRequestedSubscriptionState.requestedRole);
  }

  @Override
  public int hashCode() {
    return Objects.hash(mdn, requestedRole);
  }

  private static java.lang.String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Example: a nested role whose toString spans five lines has each line after the first pushed
    // right by four spaces, so its flags print at eight spaces and its closing brace at four,
    // under requestedRole.
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public java.lang.String toString() {
    java.lang.StringBuilder sb = new java.lang.StringBuilder();
    sb.append("class VzwFamilyMemberRequestedSubscriptionState {\n");
    
    sb.append("    mdn: ").append(toIndentedString(mdn)).append("\n");
    sb.append("    requestedRole: ").append(toIndentedString(requestedRole)).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
