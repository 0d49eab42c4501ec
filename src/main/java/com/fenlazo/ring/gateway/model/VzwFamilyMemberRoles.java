/*
 * Carries the same three nullable, Gson-mapped role flags as VzwFamilyMemberSingleRole, but as its
 * own type. equals checks the exact class, so an instance never equals a VzwFamilyMemberSingleRole
 * or VzwFamilyMemberPotentialRoles with identical flags. The public fields, void setters and
 * chaining methods all write the same three fields.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class VzwFamilyMemberRoles {
  
  /**
   * Defaults to null, so a key missing from the JSON stays null rather than false; unboxing null
   * throws NullPointerException.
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
   * Returns this, so new VzwFamilyMemberRoles().isPrimaryAdmin(true).isManagedUser(false) fills
   * two flags in one expression.
   */
  public VzwFamilyMemberRoles isPrimaryAdmin(Boolean isPrimaryAdmin) {
    this.isPrimaryAdmin = isPrimaryAdmin;
    return this;
  }

  public VzwFamilyMemberRoles isSecondaryAdmin(Boolean isSecondaryAdmin) {
    this.isSecondaryAdmin = isSecondaryAdmin;
    return this;
  }

  public VzwFamilyMemberRoles isManagedUser(Boolean isManagedUser) {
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
    if (o == null || VzwFamilyMemberRoles.class != o.getClass()) {
      return false;
    }
    VzwFamilyMemberRoles vzwFamilyMemberRoles = (VzwFamilyMemberRoles) o;
    // Objects.equals lets null match null, so two fresh instances are equal, while Boolean.TRUE
    // against null is not.
    return Objects.equals(this.isPrimaryAdmin, vzwFamilyMemberRoles.isPrimaryAdmin) &&
        Objects.equals(this.isSecondaryAdmin, vzwFamilyMemberRoles.isSecondaryAdmin) &&
        Objects.equals(this.isManagedUser, vzwFamilyMemberRoles.isManagedUser);
  }

  @Override
  public int hashCode() {
    // Objects.hash combines the same three fields that equals reads, in a fixed order, so equal
    // instances always give equal hashes.
    return Objects.hash(isPrimaryAdmin, isSecondaryAdmin, isManagedUser);
  }

  private static java.lang.String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // A flag prints as a single word, so the newline replacement matters only when this object's
    // text is nested inside another's.
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public java.lang.String toString() {
    java.lang.StringBuilder sb = new java.lang.StringBuilder();
    sb.append("class VzwFamilyMemberRoles {\n");
    
    sb.append("    isPrimaryAdmin: ").append(toIndentedString(isPrimaryAdmin)).append("\n");
    sb.append("    isSecondaryAdmin: ").append(toIndentedString(isSecondaryAdmin)).append("\n");
    sb.append("    isManagedUser: ").append(toIndentedString(isManagedUser)).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
