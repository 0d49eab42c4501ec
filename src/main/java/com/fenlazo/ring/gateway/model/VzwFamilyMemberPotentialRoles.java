/*
 * Holds three nullable role flags that Gson reads from and writes to the JSON keys isPrimaryAdmin,
 * isSecondaryAdmin and isManagedUser. A flag can be set through its public field, its void setter
 * or its chaining method, and all three write the same field. equals, hashCode and toString each
 * read all three flags, so two instances whose flags match, nulls included, compare equal and hash
 * alike.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class VzwFamilyMemberPotentialRoles {
  
  /**
   * Each flag starts as null, so a JSON document without the key leaves it null rather than false;
   * unboxing such a flag into a boolean throws NullPointerException.
   */
  @SerializedName("isPrimaryAdmin")
  public Boolean isPrimaryAdmin = null;
  @SerializedName("isSecondaryAdmin")
  public Boolean isSecondaryAdmin = null;
  @SerializedName("isManagedUser")
  public Boolean isManagedUser = null;


  public Boolean getIsManagedUser() {
    return isManagedUser;
  }

  public Boolean getIsPrimaryAdmin() {
    return isPrimaryAdmin;
  }

  public Boolean getIsSecondaryAdmin() {
    return isSecondaryAdmin;
  }

  /**
   * Returns this so calls chain: new
   * VzwFamilyMemberPotentialRoles().isManagedUser(true).isPrimaryAdmin(false) sets two flags on
   * one instance and leaves the third null.
   */
  public VzwFamilyMemberPotentialRoles isManagedUser(Boolean isManagedUser) {
    this.isManagedUser = isManagedUser;
    return this;
  }

  public VzwFamilyMemberPotentialRoles isPrimaryAdmin(Boolean isPrimaryAdmin) {
    this.isPrimaryAdmin = isPrimaryAdmin;
    return this;
  }

  public VzwFamilyMemberPotentialRoles isSecondaryAdmin(Boolean isSecondaryAdmin) {
    this.isSecondaryAdmin = isSecondaryAdmin;
    return this;
  }

  public void setIsManagedUser(Boolean isManagedUser) {
    this.isManagedUser = isManagedUser;
  }

  public void setIsPrimaryAdmin(Boolean isPrimaryAdmin) {
    this.isPrimaryAdmin = isPrimaryAdmin;
  }

  public void setIsSecondaryAdmin(Boolean isSecondaryAdmin) {
    this.isSecondaryAdmin = isSecondaryAdmin;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact classes, so a subclass instance or a VzwFamilyMemberRoles with the same flags
    // is never equal to this one.
    if (o == null || VzwFamilyMemberPotentialRoles.class != o.getClass()) {
      return false;
    }
    VzwFamilyMemberPotentialRoles vzwFamilyMemberPotentialRoles = (VzwFamilyMemberPotentialRoles) o;
    return Objects.equals(this.isPrimaryAdmin, vzwFamilyMemberPotentialRoles.isPrimaryAdmin) &&
        Objects.equals(this.isSecondaryAdmin, vzwFamilyMemberPotentialRoles.isSecondaryAdmin) &&
        Objects.equals(this.isManagedUser, vzwFamilyMemberPotentialRoles.isManagedUser);
  }

  @Override
  public int hashCode() {
    return Objects.hash(isPrimaryAdmin, isSecondaryAdmin, isManagedUser);
  }

  private static java.lang.String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Shifts each line after the first right by four spaces so nested output lines up; null prints
    // as the text null.
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public java.lang.String toString() {
    java.lang.StringBuilder sb = new java.lang.StringBuilder();
    sb.append("class VzwFamilyMemberPotentialRoles {\n");
    
    sb.append("    isPrimaryAdmin: ").append(toIndentedString(isPrimaryAdmin)).append("\n");
    sb.append("    isSecondaryAdmin: ").append(toIndentedString(isSecondaryAdmin)).append("\n");
    sb.append("    isManagedUser: ").append(toIndentedString(isManagedUser)).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
