/*
 * Three nullable role flags mapped by Gson to isPrimaryAdmin, isSecondaryAdmin and isManagedUser,
 * used as the nested role in VzwFamilyMemberRequestedSubscriptionState and
 * VzwFamilyMemberSubscriptionInfo. Nothing here limits how many flags are true; any combination,
 * all null included, is stored and compared as given. equals, hashCode and toString read all three
 * flags, so the enclosing classes' equality and printed form depend on them.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class VzwFamilyMemberSingleRole {
  
  /**
   * Null until set or read from JSON; a missing key leaves it null, and unboxing null throws
   * NullPointerException.
   */
  @SerializedName("isPrimaryAdmin")
  public Boolean isPrimaryAdmin = null;
  @SerializedName("isSecondaryAdmin")
  public Boolean isSecondaryAdmin = null;
  @SerializedName("isManagedUser")
  public Boolean isManagedUser = null;

  /**
   * Get isPrimaryAdmin
   * @return isPrimaryAdmin
   **/
  public Boolean getIsPrimaryAdmin() {
    return isPrimaryAdmin;
  }

  /**
   * Get isSecondaryAdmin
   * @return isSecondaryAdmin
   **/
  public Boolean getIsSecondaryAdmin() {
    return isSecondaryAdmin;
  }

  /**
   * Get isManagedUser
   * @return isManagedUser
   **/
  public Boolean getIsManagedUser() {
    return isManagedUser;
  }

  /**
   * Returns this so calls chain, for example new
   * VzwFamilyMemberSingleRole().isPrimaryAdmin(true).isSecondaryAdmin(false).
   */
  public VzwFamilyMemberSingleRole isPrimaryAdmin(Boolean isPrimaryAdmin) {
    this.isPrimaryAdmin = isPrimaryAdmin;
    return this;
  }

  public VzwFamilyMemberSingleRole isSecondaryAdmin(Boolean isSecondaryAdmin) {
    this.isSecondaryAdmin = isSecondaryAdmin;
    return this;
  }

  public VzwFamilyMemberSingleRole isManagedUser(Boolean isManagedUser) {
    this.isManagedUser = isManagedUser;
    return this;
  }

  public void setIsPrimaryAdmin(Boolean isPrimaryAdmin) {
    this.isPrimaryAdmin = isPrimaryAdmin;
  }

  public void setIsSecondaryAdmin(Boolean isSecondaryAdmin) {
    this.isSecondaryAdmin = isSecondaryAdmin;
  }

  public void setIsManagedUser(Boolean isManagedUser) {
    this.isManagedUser = isManagedUser;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Exact-class check: a subclass instance, or another role type with the same flags, is never
    // equal.
    if (o == null || VzwFamilyMemberSingleRole.class != o.getClass()) {
      return false;
    }
    VzwFamilyMemberSingleRole vzwFamilyMemberSingleRole = (VzwFamilyMemberSingleRole) o;
    return Objects.equals(this.isPrimaryAdmin, vzwFamilyMemberSingleRole.isPrimaryAdmin) &&
        Objects.equals(this.isSecondaryAdmin, vzwFamilyMemberSingleRole.isSecondaryAdmin) &&
        Objects.equals(this.isManagedUser, vzwFamilyMemberSingleRole.isManagedUser);
  }

  @Override
  public int hashCode() {
    return Objects.hash(isPrimaryAdmin, isSecondaryAdmin, isManagedUser);
  }

  private static java.lang.String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Any newline in a value gains four spaces after it; the flags print on one line, so they pass
    // through unchanged.
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public java.lang.String toString() {
    java.lang.StringBuilder sb = new java.lang.StringBuilder();
    // The header line has no leading spaces; an enclosing object's toIndentedString adds the
    // indentation when this text is nested.
    sb.append("class VzwFamilyMemberSingleRole {\n");
    
    sb.append("    isPrimaryAdmin: ").append(toIndentedString(isPrimaryAdmin)).append("\n");
    sb.append("    isSecondaryAdmin: ").append(toIndentedString(isSecondaryAdmin)).append("\n");
    sb.append("    isManagedUser: ").append(toIndentedString(isManagedUser)).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
