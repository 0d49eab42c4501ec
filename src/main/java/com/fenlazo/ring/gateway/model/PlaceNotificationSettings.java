/*
 * Holds one user's enter, exit and push flags for a place, together with its own id and the user's
 * id. Gson sets the fields from matching JSON keys and leaves the rest null. equals and hashCode
 * cover all five fields, so two settings are equal only when every flag and id match, with null
 * equal only to null.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * Gson model of a place's notification settings for one user; its fields and JSON names are those of the app's PlaceNotificationSetting entity.
 */
public class PlaceNotificationSettings {
  @SerializedName("id")
  public String id = null;

  @SerializedName("userId")
  public String userId = null;

  /**
   * Boolean, not boolean, so an absent flag stays null and can be told apart from false; unboxing
   * it in an if statement throws NullPointerException.
   */
  @SerializedName("notifyOnEnter")
  public Boolean notifyOnEnter = null;

  @SerializedName("notifyOnExit")
  public Boolean notifyOnExit = null;

  @SerializedName("isPush")
  public Boolean isPush = null;

  public PlaceNotificationSettings id(String id) {
    this.id = id;
    return this;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public PlaceNotificationSettings userId(String userId) {
    this.userId = userId;
    return this;
  }

  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public PlaceNotificationSettings notifyOnEnter(Boolean notifyOnEnter) {
    this.notifyOnEnter = notifyOnEnter;
    return this;
  }

  public Boolean getNotifyOnEnter() {
    return notifyOnEnter;
  }

  public void setNotifyOnEnter(Boolean notifyOnEnter) {
    this.notifyOnEnter = notifyOnEnter;
  }

  public PlaceNotificationSettings notifyOnExit(Boolean notifyOnExit) {
    this.notifyOnExit = notifyOnExit;
    return this;
  }

  public Boolean getNotifyOnExit() {
    return notifyOnExit;
  }

  public void setNotifyOnExit(Boolean notifyOnExit) {
    this.notifyOnExit = notifyOnExit;
  }

  /**
   * Shares its name with the field and returns this; the getter for the same value is getIsPush.
   */
  public PlaceNotificationSettings isPush(Boolean isPush) {
    this.isPush = isPush;
    return this;
  }

  public Boolean getIsPush() {
    return isPush;
  }

  public void setIsPush(Boolean isPush) {
    this.isPush = isPush;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PlaceNotificationSettings other = (PlaceNotificationSettings) o;
    return Objects.equals(this.id, other.id) &&
        Objects.equals(this.userId, other.userId) &&
        Objects.equals(this.notifyOnEnter, other.notifyOnEnter) &&
        Objects.equals(this.notifyOnExit, other.notifyOnExit) &&
        Objects.equals(this.isPush, other.isPush);
  }

  @Override
  public int hashCode() {
    // Worked example: with id and userId null and all three flags true, each true adds Boolean's
    // hash 1231, giving 31022, then 962913, then 29851534.
    return Objects.hash(id, userId, notifyOnEnter, notifyOnExit, isPush);
  }
}
