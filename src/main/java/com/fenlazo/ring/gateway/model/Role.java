/*
 * Holds a member's admin and managed flags as nullable Booleans that Gson sets from matching keys;
 * equals and hashCode use both flags.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * Gson model of the gateway's Role.
 */
public class Role {
  @SerializedName("admin")
  public Boolean admin = null;

  @SerializedName("managed")
  public Boolean managed = null;

  public Role admin(Boolean admin) {
    this.admin = admin;
    return this;
  }

  public Boolean getAdmin() {
    return admin;
  }

  public void setAdmin(Boolean admin) {
    this.admin = admin;
  }

  public Role managed(Boolean managed) {
    this.managed = managed;
    return this;
  }

  public Boolean getManaged() {
    return managed;
  }

  public void setManaged(Boolean managed) {
    this.managed = managed;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Role other = (Role) o;
    // Both flags must match, so admin true with managed null differs from admin true with managed
    // false.
    return Objects.equals(this.admin, other.admin) &&
        Objects.equals(this.managed, other.managed);
  }

  @Override
  public int hashCode() {
    // Worked example: admin true and managed null give 31*(31+1231) = 39122.
    return Objects.hash(admin, managed);
  }
}
