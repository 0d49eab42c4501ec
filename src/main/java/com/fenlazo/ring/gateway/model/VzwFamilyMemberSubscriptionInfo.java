/*
 * Describes one family member as an mdn, a userId, the role held now (a VzwFamilyMemberSingleRole)
 * and the roles open to them (a VzwFamilyMemberPotentialRoles), all mapped by Gson to JSON keys of
 * the same names. The two role fields are nested objects, so equality, hashing and toString
 * descend into their flags. The public fields, void setters and chaining methods store the given
 * references as they are.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class VzwFamilyMemberSubscriptionInfo {
  
  /**
   * Stays null when the JSON omits currentRole, so callers must check for null before reading its
   * flags.
   */
  @SerializedName("currentRole")
  public VzwFamilyMemberSingleRole currentRole = null;
  @SerializedName("mdn")
  public String mdn = null;
  @SerializedName("potentialRoles")
  public VzwFamilyMemberPotentialRoles potentialRoles = null;
  /**
   * Kept as the string received; no format is checked here.
   */
  @SerializedName("userId")
  public String userId = null;

  /**
   * Get currentRole
   * @return currentRole
   **/
  public VzwFamilyMemberSingleRole getCurrentRole() {
    return currentRole;
  }

  /**
   * Get mdn
   * @return mdn
   **/
  public String getMdn() {
    return mdn;
  }

  /**
   * Get potentialRoles
   * @return potentialRoles
   **/
  public VzwFamilyMemberPotentialRoles getPotentialRoles() {
    return potentialRoles;
  }

  /**
   * Get userId
   * @return userId
   **/
  public String getUserId() {
    return userId;
  }

  /**
   * Returns this, so a full record can be built in one chain such as new
   * VzwFamilyMemberSubscriptionInfo().mdn(m).userId(u).currentRole(r).
   */
  public VzwFamilyMemberSubscriptionInfo currentRole(VzwFamilyMemberSingleRole currentRole) {
    this.currentRole = currentRole;
    return this;
  }

  public VzwFamilyMemberSubscriptionInfo mdn(String mdn) {
    this.mdn = mdn;
    return this;
  }

  public VzwFamilyMemberSubscriptionInfo potentialRoles(VzwFamilyMemberPotentialRoles potentialRoles) {
    this.potentialRoles = potentialRoles;
    return this;
  }

  public VzwFamilyMemberSubscriptionInfo userId(String userId) {
    this.userId = userId;
    return this;
  }

  public void setCurrentRole(VzwFamilyMemberSingleRole currentRole) {
    this.currentRole = currentRole;
  }

  public void setMdn(String mdn) {
    this.mdn = mdn;
  }

  public void setPotentialRoles(VzwFamilyMemberPotentialRoles potentialRoles) {
    this.potentialRoles = potentialRoles;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || VzwFamilyMemberSubscriptionInfo.class != o.getClass()) {
      return false;
    }
    VzwFamilyMemberSubscriptionInfo vzwFamilyMemberSubscriptionInfo = (VzwFamilyMemberSubscriptionInfo) o;
    // All four fields must match. A null currentRole on one side and an all-null role object on
    // the other are not equal, because Objects.equals treats only two null references as equal.
    return Objects.equals(this.currentRole, vzwFamilyMemberSubscriptionInfo.currentRole) &&
        Objects.equals(this.mdn, vzwFamilyMemberSubscriptionInfo.mdn) &&
        Objects.equals(this.potentialRoles, vzwFamilyMemberSubscriptionInfo.potentialRoles) &&
        Objects.equals(this.userId, vzwFamilyMemberSubscriptionInfo.userId);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal records give equal hashes.
    return Objects.hash(currentRole, mdn, potentialRoles, userId);
  }

  private static java.lang.String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public java.lang.String toString() {
    java.lang.StringBuilder sb = new java.lang.StringBuilder();
    sb.append("class VzwFamilyMemberSubscriptionInfo {\n");
    
    // A nested role prints as its own multi-line block, which toIndentedString shifts four spaces
    // right under its field name.
    sb.append("    currentRole: ").append(toIndentedString(currentRole)).append("\n");
    sb.append("    mdn: ").append(toIndentedString(mdn)).append("\n");
    sb.append("    potentialRoles: ").append(toIndentedString(potentialRoles)).append("\n");
    sb.append("    userId: ").append(toIndentedString(userId)).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
