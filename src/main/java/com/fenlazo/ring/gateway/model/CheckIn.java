/*
 * Holds one check-in as Gson reads it: its id, the user who made it, a note, a Location and the id
 * of the user who acknowledged it, each null when absent. Chained setters return this, with plain
 * getters and setters beside them, and equals and hashCode use all five fields.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * Gson model of the gateway's CheckIn; its fields and JSON names are those of the app's CheckIn entity.
 */
public class CheckIn {
  @SerializedName("id")
  public String id = null;

  @SerializedName("userId")
  public String userId = null;

  @SerializedName("note")
  public String note = null;

  /**
   * Objects.equals on this field defers to Location.equals, so whether two check-ins match depends
   * on how Location compares itself.
   */
  @SerializedName("location")
  public Location location = null;

  @SerializedName("ackUserId")
  public String ackUserId = null;

  public CheckIn id(String id) {
    this.id = id;
    return this;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public CheckIn userId(String userId) {
    this.userId = userId;
    return this;
  }

  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public CheckIn note(String note) {
    this.note = note;
    return this;
  }

  public String getNote() {
    return note;
  }

  public void setNote(String note) {
    this.note = note;
  }

  public CheckIn location(Location location) {
    this.location = location;
    return this;
  }

  public Location getLocation() {
    return location;
  }

  public void setLocation(Location location) {
    this.location = location;
  }

  public CheckIn ackUserId(String ackUserId) {
    this.ackUserId = ackUserId;
    return this;
  }

  public String getAckUserId() {
    return ackUserId;
  }

  public void setAckUserId(String ackUserId) {
    this.ackUserId = ackUserId;
  }

  /**
   * Needs the exact same class, so an instance of a subclass is never equal; a null field only
   * matches null.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CheckIn other = (CheckIn) o;
    return Objects.equals(this.id, other.id) &&
        Objects.equals(this.userId, other.userId) &&
        Objects.equals(this.note, other.note) &&
        Objects.equals(this.location, other.location) &&
        Objects.equals(this.ackUserId, other.ackUserId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, userId, note, location, ackUserId);
  }
}
