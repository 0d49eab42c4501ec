/*
 * Carries one text message for a group, with subject and body, as Gson maps it under JSON keys
 * equal to the field names. All five fields start null and stay null for missing keys; the fluent
 * methods, bean setters and direct field writes change the same fields, and equals and hashCode
 * both cover all five.
 */
package com.fenlazo.locator.data.dto;

import com.google.gson.annotations.SerializedName;
import java.util.Date;
import java.util.Objects;

/**
 * The JSON form of MessageEventV1, as the app's events carry it.
 */
public class MessageEventV1 {
  @SerializedName("groupId")
  public String groupId = null;

  @SerializedName("id")
  public String id = null;

  /**
   * Stored as read, with no length or emptiness check; an empty string and null are kept apart and
   * compare unequal.
   */
  @SerializedName("messageText")
  public String messageText = null;

  @SerializedName("subjectText")
  public String subjectText = null;

  /**
   * Mutable Date held by reference; changing it in place shifts this object's equality and hash
   * code.
   */
  @SerializedName("timestamp")
  public Date timestamp = null;

  /**
   * Fluent setter returning this, e.g. new MessageEventV1().groupId("g").subjectText("s") fills
   * two fields on the same object.
   */
  public MessageEventV1 groupId(String groupId) {
    this.groupId = groupId;
    return this;
  }

  public String getGroupId() {
    return groupId;
  }

  public void setGroupId(String groupId) {
    this.groupId = groupId;
  }

  public MessageEventV1 id(String id) {
    this.id = id;
    return this;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public MessageEventV1 messageText(String messageText) {
    this.messageText = messageText;
    return this;
  }

  public String getMessageText() {
    return messageText;
  }

  public void setMessageText(String messageText) {
    this.messageText = messageText;
  }

  public MessageEventV1 subjectText(String subjectText) {
    this.subjectText = subjectText;
    return this;
  }

  public String getSubjectText() {
    return subjectText;
  }

  public void setSubjectText(String subjectText) {
    this.subjectText = subjectText;
  }

  public MessageEventV1 timestamp(Date timestamp) {
    this.timestamp = timestamp;
    return this;
  }

  public Date getTimestamp() {
    return timestamp;
  }

  public void setTimestamp(Date timestamp) {
    this.timestamp = timestamp;
  }

  /**
   * Equal only for the same exact class with all five fields matching by Objects.equals, two nulls
   * counting as equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MessageEventV1 other = (MessageEventV1) o;
    return Objects.equals(this.groupId, other.groupId) &&
        Objects.equals(this.id, other.id) &&
        Objects.equals(this.messageText, other.messageText) &&
        Objects.equals(this.subjectText, other.subjectText) &&
        Objects.equals(this.timestamp, other.timestamp);
  }

  @Override
  public int hashCode() {
    // Hashes the five fields equals compares, keeping equal messages at equal hash codes.
    return Objects.hash(groupId, id, messageText, subjectText, timestamp);
  }
}
