package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * Gson model of a group's carrier features; its fields and JSON names are those of the app's GroupCarrierFeatures entity.
 */
public class GroupCarrierFeatures {
  @SerializedName("kidsPlan")
  public Boolean kidsPlan = null;

  public GroupCarrierFeatures kidsPlan(Boolean kidsPlan) {
    this.kidsPlan = kidsPlan;
    return this;
  }

  public Boolean getKidsPlan() {
    return kidsPlan;
  }

  public void setKidsPlan(Boolean kidsPlan) {
    this.kidsPlan = kidsPlan;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GroupCarrierFeatures other = (GroupCarrierFeatures) o;
    return Objects.equals(this.kidsPlan, other.kidsPlan);
  }

  @Override
  public int hashCode() {
    return Objects.hash(kidsPlan);
  }
}
