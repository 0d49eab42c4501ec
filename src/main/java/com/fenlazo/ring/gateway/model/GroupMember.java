/*
 * Describes one entry of a group's member list: a user id, admin and managed flags, a location
 * sharing setting string and carrier features, with chained, get and set accessors. Equality and
 * hashing cover all five fields, so Group's comparison of member lists rests on this class.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * Gson model of a member of the gateway's Group; its fields and JSON names are those of the app's GroupMember entity, which the generic JSON converter reads it into.
 */
public class GroupMember {
  @SerializedName("userId")
  public String userId = null;

  /**
   * admin and managed are boxed Booleans: a key absent from the JSON leaves null, and equals
   * treats null as different from false.
   */
  @SerializedName("admin")
  public Boolean admin = null;

  @SerializedName("managed")
  public Boolean managed = null;

  @SerializedName("locationSharingSetting")
  public String locationSharingSetting = null;

  @SerializedName("carrierFeatures")
  public GroupMemberCarrierFeatures carrierFeatures = null;

  public GroupMember userId(String userId) {
    this.userId = userId;
    return this;
  }

  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public GroupMember admin(Boolean admin) {
    this.admin = admin;
    return this;
  }

  public Boolean getAdmin() {
    return admin;
  }

  public void setAdmin(Boolean admin) {
    this.admin = admin;
  }

  public GroupMember managed(Boolean managed) {
    this.managed = managed;
    return this;
  }

  public Boolean getManaged() {
    return managed;
  }

  public void setManaged(Boolean managed) {
    this.managed = managed;
  }

  /**
   * The setting is kept as a free string; nothing here limits it to a fixed set of values.
   */
  public GroupMember locationSharingSetting(String locationSharingSetting) {
    this.locationSharingSetting = locationSharingSetting;
    return this;
  }

  public String getLocationSharingSetting() {
    return locationSharingSetting;
  }

  public void setLocationSharingSetting(String locationSharingSetting) {
    this.locationSharingSetting = locationSharingSetting;
  }

  public GroupMember carrierFeatures(GroupMemberCarrierFeatures carrierFeatures) {
    this.carrierFeatures = carrierFeatures;
    return this;
  }

  public GroupMemberCarrierFeatures getCarrierFeatures() {
    return carrierFeatures;
  }

  public void setCarrierFeatures(GroupMemberCarrierFeatures carrierFeatures) {
    this.carrierFeatures = carrierFeatures;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // Matches another GroupMember of exactly this class when all five fields are equal or both
    // null; carrierFeatures compare through GroupMemberCarrierFeatures.equals, that is, by
    // kidsPlanChild.
    GroupMember other = (GroupMember) o;
    return Objects.equals(this.userId, other.userId) &&
        Objects.equals(this.admin, other.admin) &&
        Objects.equals(this.managed, other.managed) &&
        Objects.equals(this.locationSharingSetting, other.locationSharingSetting) &&
        Objects.equals(this.carrierFeatures, other.carrierFeatures);
  }

  /**
   * Hashes the same five fields as equals, so equal members hash alike and a Group holding them
   * hashes consistently.
   */
  @Override
  public int hashCode() {
    return Objects.hash(userId, admin, managed, locationSharingSetting, carrierFeatures);
  }
}
