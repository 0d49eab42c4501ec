/*
 * Maps one data change event to and from JSON with Gson: the group and user ids, an updatedUserId,
 * a timestamp and a nested DataChangeCategoryV1 holding the category flags. Missing keys leave
 * fields null. Setters come in bean and chainable form, and equality is by value over all six
 * fields.
 */
package com.fenlazo.locator.data.dto;

import com.google.gson.annotations.SerializedName;
import java.util.Date;
import java.util.Objects;

/**
 * The JSON form of DataChangeEventV1, as the app's events carry it.
 */
public class DataChangeEventV1 {
  /**
   * Null when the JSON has no category key, in which case no flag can be read from it.
   */
  @SerializedName("category")
  public DataChangeCategoryV1 category = null;

  @SerializedName("groupId")
  public String groupId = null;

  @SerializedName("id")
  public String id = null;

  @SerializedName("timestamp")
  public Date timestamp = null;

  /**
   * A separate key from userId: the two ids are parsed, stored and compared independently and may
   * differ.
   */
  @SerializedName("updatedUserId")
  public String updatedUserId = null;

  @SerializedName("userId")
  public String userId = null;

  public DataChangeEventV1 category(DataChangeCategoryV1 category) {
    this.category = category;
    return this;
  }

  public DataChangeCategoryV1 getCategory() {
    return category;
  }

  public void setCategory(DataChangeCategoryV1 category) {
    this.category = category;
  }

  public DataChangeEventV1 groupId(String groupId) {
    this.groupId = groupId;
    return this;
  }

  public String getGroupId() {
    return groupId;
  }

  public void setGroupId(String groupId) {
    this.groupId = groupId;
  }

  public DataChangeEventV1 id(String id) {
    this.id = id;
    return this;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public DataChangeEventV1 timestamp(Date timestamp) {
    this.timestamp = timestamp;
    return this;
  }

  public Date getTimestamp() {
    return timestamp;
  }

  public void setTimestamp(Date timestamp) {
    this.timestamp = timestamp;
  }

  public DataChangeEventV1 updatedUserId(String updatedUserId) {
    this.updatedUserId = updatedUserId;
    return this;
  }

  public String getUpdatedUserId() {
    return updatedUserId;
  }

  public void setUpdatedUserId(String updatedUserId) {
    this.updatedUserId = updatedUserId;
  }

  public DataChangeEventV1 userId(String userId) {
    this.userId = userId;
    return this;
  }

  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DataChangeEventV1 other = (DataChangeEventV1) o;
    // The category is compared through DataChangeCategoryV1.equals, so two events match only when
    // every one of its eleven flags matches too, null included.
    return Objects.equals(this.category, other.category) &&
        Objects.equals(this.groupId, other.groupId) &&
        Objects.equals(this.id, other.id) &&
        Objects.equals(this.timestamp, other.timestamp) &&
        Objects.equals(this.updatedUserId, other.updatedUserId) &&
        Objects.equals(this.userId, other.userId);
  }

  @Override
  public int hashCode() {
    // Uses the same six fields as equals, with the category contributing its own hash.
    return Objects.hash(category, groupId, id, timestamp, updatedUserId, userId);
  }
}
