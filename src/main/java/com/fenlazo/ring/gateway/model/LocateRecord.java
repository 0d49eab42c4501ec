/*
 * Holds one locate record as a mutable data object whose seven public fields are bound to JSON
 * keys through Gson's SerializedName. A field can be assigned directly, through a void setter, or
 * through a same-named method that returns this so calls chain, e.g. new
 * LocateRecord().id("a").deviceId("d"). equals, hashCode and toString all read the same seven
 * fields in the same order, so adding or removing a field means changing all three, or equal
 * records could hash differently or print incompletely.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import org.joda.time.DateTime;

public class LocateRecord {
  @SerializedName("id")
  public String id = null;

  @SerializedName("groupId")
  public String groupId = null;

  /**
   * Joda DateTime equality compares both the instant and the chronology, so the same moment held
   * in two different time zones makes two records unequal.
   */
  @SerializedName("timestamp")
  public DateTime timestamp = null;

  @SerializedName("userId")
  public String userId = null;

  @SerializedName("deviceId")
  public String deviceId = null;

  /**
   * Nested objects are compared through Objects.equals and printed through their own toString, so
   * their own methods decide equality and layout here.
   */
  @SerializedName("historicalNearestPlace")
  public HistoricalNearestPlace historicalNearestPlace = null;

  @SerializedName("location")
  public Location location = null;

  /**
   * Chaining form of setDeviceId: stores the value, null included, and returns this same instance
   * rather than a copy.
   */
  public LocateRecord deviceId(String deviceId) {
    this.deviceId = deviceId;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    // Exact class match rather than instanceof, so an instance of any subclass never equals a
    // LocateRecord.
    if (o == null || LocateRecord.class != o.getClass()) {
      return false;
    }

    LocateRecord locateRecord = (LocateRecord) o;
    // Objects.equals treats two null fields as equal, so two records with nothing set compare
    // equal.
    return Objects.equals(id, locateRecord.id)
        && Objects.equals(groupId, locateRecord.groupId)
        && Objects.equals(timestamp, locateRecord.timestamp)
        && Objects.equals(userId, locateRecord.userId)
        && Objects.equals(deviceId, locateRecord.deviceId)
        && Objects.equals(historicalNearestPlace, locateRecord.historicalNearestPlace)
        && Objects.equals(location, locateRecord.location);
  }

  public String getDeviceId() {
    return deviceId;
  }

  /**
   Gets or Sets groupId
   **/
  public String getGroupId() {
    return groupId;
  }

  public HistoricalNearestPlace getHistoricalNearestPlace() {
    return historicalNearestPlace;
  }

  /**
   Gets or Sets id
   **/
  public String getId() {
    return id;
  }

  public Location getLocation() {
    return location;
  }

  /**
   Gets or Sets timestamp
   **/
  public DateTime getTimestamp() {
    return timestamp;
  }

  /**
   Gets or Sets userId
   **/
  public String getUserId() {
    return userId;
  }

  public LocateRecord groupId(String groupId) {
    this.groupId = groupId;
    return this;
  }

  @Override
  public int hashCode() {
    // Hashes the same fields as equals, so equal records always get equal hash codes, as
    // hash-based collections require.
    return Objects.hash(id, groupId, timestamp, userId, deviceId, historicalNearestPlace, location);
  }

  public LocateRecord historicalNearestPlace(HistoricalNearestPlace historicalNearestPlace) {
    this.historicalNearestPlace = historicalNearestPlace;
    return this;
  }

  public LocateRecord id(String id) {
    this.id = id;
    return this;
  }

  public LocateRecord location(Location location) {
    this.location = location;
    return this;
  }

  public void setDeviceId(String deviceId) {
    this.deviceId = deviceId;
  }

  public void setGroupId(String groupId) {
    this.groupId = groupId;
  }

  public void setHistoricalNearestPlace(HistoricalNearestPlace historicalNearestPlace) {
    this.historicalNearestPlace = historicalNearestPlace;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setLocation(Location location) {
    this.location = location;
  }

  public void setTimestamp(DateTime timestamp) {
    this.timestamp = timestamp;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public LocateRecord timestamp(DateTime timestamp) {
    this.timestamp = timestamp;
    return this;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class LocateRecord {\n");

    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    groupId: ").append(toIndentedString(groupId)).append("\n");
    sb.append("    timestamp: ").append(toIndentedString(timestamp)).append("\n");
    sb.append("    userId: ").append(toIndentedString(userId)).append("\n");
    sb.append("    deviceId: ").append(toIndentedString(deviceId)).append("\n");
    // A nested object may print over several lines; toIndentedString shifts its later lines four
    // spaces right so they sit under this key.
    sb.append("    historicalNearestPlace: ").append(toIndentedString(historicalNearestPlace)).append("\n");
    sb.append("    location: ").append(toIndentedString(location)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Each newline becomes a newline plus four spaces, so "a\nb" becomes "a\n    b"; a value
    // without newlines comes back unchanged.
    return o.toString().replace("\n", "\n    ");
  }

  public LocateRecord userId(String userId) {
    this.userId = userId;
    return this;
  }

}
