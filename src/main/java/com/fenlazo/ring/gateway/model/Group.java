/*
 * Holds a group's id, name, timezone string, owner user id, member list and carrier features, each
 * set by chained calls like new Group().id("g1").name("Home") or by get/set pairs. Equality and
 * hashing cover all six fields and reach down into GroupMember and GroupCarrierFeatures values.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Objects;

/**
 * Gson model of the gateway's Group; its fields and JSON names are those of the app's Group entity, which the generic JSON converter reads it into.
 */
public class Group {
  @SerializedName("id")
  public String id = null;

  @SerializedName("name")
  public String name = null;

  @SerializedName("timezone")
  public String timezone = null;

  @SerializedName("members")
  public List<GroupMember> members = null;

  @SerializedName("ownerUserId")
  public String ownerUserId = null;

  @SerializedName("carrierFeatures")
  public GroupCarrierFeatures carrierFeatures = null;

  public Group id(String id) {
    this.id = id;
    return this;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public Group name(String name) {
    this.name = name;
    return this;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Group timezone(String timezone) {
    this.timezone = timezone;
    return this;
  }

  public String getTimezone() {
    return timezone;
  }

  public void setTimezone(String timezone) {
    this.timezone = timezone;
  }

  /**
   * Keeps the given list reference, so members added to that list later appear in this group and
   * change its hash.
   */
  public Group members(List<GroupMember> members) {
    this.members = members;
    return this;
  }

  public List<GroupMember> getMembers() {
    return members;
  }

  public void setMembers(List<GroupMember> members) {
    this.members = members;
  }

  public Group ownerUserId(String ownerUserId) {
    this.ownerUserId = ownerUserId;
    return this;
  }

  public String getOwnerUserId() {
    return ownerUserId;
  }

  public void setOwnerUserId(String ownerUserId) {
    this.ownerUserId = ownerUserId;
  }

  public Group carrierFeatures(GroupCarrierFeatures carrierFeatures) {
    this.carrierFeatures = carrierFeatures;
    return this;
  }

  public GroupCarrierFeatures getCarrierFeatures() {
    return carrierFeatures;
  }

  public void setCarrierFeatures(GroupCarrierFeatures carrierFeatures) {
    this.carrierFeatures = carrierFeatures;
  }

  /**
   * Matches only another Group of exactly this class whose six fields are each equal or both null;
   * members compare element by element in order via GroupMember.equals, and carrierFeatures
   * compares by its kidsPlan value.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Group other = (Group) o;
    return Objects.equals(this.id, other.id) &&
        Objects.equals(this.name, other.name) &&
        Objects.equals(this.timezone, other.timezone) &&
        Objects.equals(this.members, other.members) &&
        Objects.equals(this.ownerUserId, other.ownerUserId) &&
        Objects.equals(this.carrierFeatures, other.carrierFeatures);
  }

  /**
   * Combines the same six fields as equals, so equal groups hash alike; mutating any field,
   * including the members list, changes the hash of a group already stored in a hash set or used
   * as a map key.
   */
  @Override
  public int hashCode() {
    return Objects.hash(id, name, timezone, members, ownerUserId, carrierFeatures);
  }
}
