/*
 * Request body holding a single Role under the JSON key role, filled by chaining role(...) or by
 * setRole; equality and hash depend only on that role, null included.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * Gson model of the gateway's UpdateGroupMemberRoleRequest.
 */
public class UpdateGroupMemberRoleRequest {
  @SerializedName("role")
  public Role role = null;

  public UpdateGroupMemberRoleRequest role(Role role) {
    this.role = role;
    return this;
  }

  public Role getRole() {
    return role;
  }

  public void setRole(Role role) {
    this.role = role;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The exact class must match, so a subclass never equals this type.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UpdateGroupMemberRoleRequest other = (UpdateGroupMemberRoleRequest) o;
    return Objects.equals(this.role, other.role);
  }

  @Override
  public int hashCode() {
    return Objects.hash(role);
  }
}
