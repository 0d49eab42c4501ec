/*
 * Represents one geofence crossing as Gson binds it from JSON: the user, group and device ids, a
 * direction, a LocationV1, a PlaceV1 and two dates, observedTimestamp and timestamp. EventMapping
 * ties this class to its geofence media type with HIGH priority, so getPriority on an instance
 * returns HIGH. Fields are public and also exposed through getters, setters and chaining methods.
 * equals, hashCode and toString all walk the same ten fields in declaration order.
 */
package com.fenlazo.locator.data.dto;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.Objects;

public class GeofenceEventV1 {
    @SerializedName("id")
    public String id;

    @SerializedName("userId")
    public String userId;

    @SerializedName("userName")
    public String userName;

    @SerializedName("groupId")
    public String groupId;

    @SerializedName("direction")
    public GeofenceDirectionV1 direction;

    /**
     * Nested object; equals and hashCode defer to LocationV1's own equals and hashCode, so
     * equality here goes only as deep as that class defines it.
     */
    @SerializedName("location")
    public LocationV1 location;

    /**
     * Kept separately from timestamp; both are Dates and both take part in equals, so two events
     * that differ in only one of them are unequal.
     */
    @SerializedName("observedTimestamp")
    public Date observedTimestamp;

    @SerializedName("place")
    public PlaceV1 place;

    @SerializedName("timestamp")
    public Date timestamp;

    @SerializedName("deviceId")
    public String deviceId;


    /**
     * Every field starts null and nothing in this class checks presence later, so a reader of a
     * bound event must handle null in any field, for example getPlace() when the JSON has no place
     * key.
     */
    public GeofenceEventV1(){
        id = null;
        userId = null;
        userName = null;
        groupId = null;
        direction = null;
        location = null;
        observedTimestamp = null;
        place = null;
        timestamp = null;
        deviceId = null;

    }

    /**
     * Chaining methods like this one return the same instance, so an event can be built in one
     * expression, such as new GeofenceEventV1().id("a").direction(GeofenceDirectionV1.ENTER).
     */
    public GeofenceEventV1 deviceId(final String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public GeofenceEventV1 direction(final GeofenceDirectionV1 direction) {
        this.direction = direction;
        return this;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Exact class test; a subclass instance never equals this one, even with the same ten
        // values.
        if ((o == null) || (GeofenceEventV1.class != o.getClass())) {
            return false;
        }
        final GeofenceEventV1 geofenceEventV1 = (GeofenceEventV1) o;
        return Objects.equals(id, geofenceEventV1.id) && Objects.equals(userId, geofenceEventV1.userId)
                && Objects.equals(userName, geofenceEventV1.userName) && Objects.equals(groupId, geofenceEventV1.groupId)
                && Objects.equals(direction, geofenceEventV1.direction) && Objects.equals(location, geofenceEventV1.location)
                && Objects.equals(observedTimestamp, geofenceEventV1.observedTimestamp)
                && Objects.equals(place, geofenceEventV1.place) && Objects.equals(timestamp, geofenceEventV1.timestamp)
                && Objects.equals(deviceId, geofenceEventV1.deviceId);
    }

    public String getDeviceId() {
        return deviceId;
    }

    public GeofenceDirectionV1 getDirection() {
        return direction;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getId() {
        return id;
    }

    public LocationV1 getLocation() {
        return location;
    }

    public Date getObservedTimestamp() {
        return observedTimestamp;
    }

    public PlaceV1 getPlace() {
        return place;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public GeofenceEventV1 groupId(final String groupId) {
        this.groupId = groupId;
        return this;
    }

    @Override
    public int hashCode() {
        // Uses the same ten fields as equals, so equal events hash alike; mutating any of them
        // after storing the event in a hash-based collection changes its hash.
        return Objects.hash(id, userId, userName, groupId, direction, location, observedTimestamp, place, timestamp, deviceId);
    }

    public GeofenceEventV1 id(final String id) {
        this.id = id;
        return this;
    }

    public GeofenceEventV1 location(final LocationV1 location) {
        this.location = location;
        return this;
    }

    public GeofenceEventV1 observedTimestamp(final Date observedTimestamp) {
        this.observedTimestamp = observedTimestamp;
        return this;
    }

    public GeofenceEventV1 place(final PlaceV1 place) {
        this.place = place;
        return this;
    }

    public void setDeviceId(final String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDirection(final GeofenceDirectionV1 direction) {
        this.direction = direction;
    }

    public void setGroupId(final String groupId) {
        this.groupId = groupId;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setLocation(final LocationV1 location) {
        this.location = location;
    }

    public void setObservedTimestamp(final Date observedTimestamp) {
        this.observedTimestamp = observedTimestamp;
    }

    public void setPlace(final PlaceV1 place) {
        this.place = place;
    }

    public void setTimestamp(final Date timestamp) {
        this.timestamp = timestamp;
    }

    public void setUserId(final String userId) {
        this.userId = userId;
    }

    public void setUserName(final String userName) {
        this.userName = userName;
    }

    public GeofenceEventV1 timestamp(final Date timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("class GeofenceEventV1 {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    userId: ").append(toIndentedString(userId)).append("\n");
        sb.append("    userName: ").append(toIndentedString(userName)).append("\n");
        sb.append("    groupId: ").append(toIndentedString(groupId)).append("\n");
        // direction prints through GeofenceDirectionV1.toString as "ENTER" or "EXIT", while
        // location and place print their own multi-line form, shifted in by toIndentedString.
        sb.append("    direction: ").append(toIndentedString(direction)).append("\n");
        sb.append("    location: ").append(toIndentedString(location)).append("\n");
        sb.append("    observedTimestamp: ").append(toIndentedString(observedTimestamp)).append("\n");
        sb.append("    place: ").append(toIndentedString(place)).append("\n");
        sb.append("    timestamp: ").append(toIndentedString(timestamp)).append("\n");
        sb.append("    deviceId: ").append(toIndentedString(deviceId)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    public GeofenceEventV1 userId(final String userId) {
        this.userId = userId;
        return this;
    }

    public GeofenceEventV1 userName(final String userName) {
        this.userName = userName;
        return this;
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(final Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
