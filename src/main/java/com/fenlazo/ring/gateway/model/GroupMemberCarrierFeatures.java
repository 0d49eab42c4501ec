package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * Gson model of a group member's carrier features; its fields and JSON names are those of the app's GroupMemberCarrierFeatures entity.
 */
public class GroupMemberCarrierFeatures {
  @SerializedName("kidsPlanChild")
  public Boolean kidsPlanChild = null;

  public GroupMemberCarrierFeatures kidsPlanChild(Boolean kidsPlanChild) {
    this.kidsPlanChild = kidsPlanChild;
    return this;
  }

  public Boolean getKidsPlanChild() {
    return kidsPlanChild;
  }

  public void setKidsPlanChild(Boolean kidsPlanChild) {
    this.kidsPlanChild = kidsPlanChild;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GroupMemberCarrierFeatures other = (GroupMemberCarrierFeatures) o;
    return Objects.equals(this.kidsPlanChild, other.kidsPlanChild);
  }

  @Override
  public int hashCode() {
    return Objects.hash(kidsPlanChild);
  }
}
