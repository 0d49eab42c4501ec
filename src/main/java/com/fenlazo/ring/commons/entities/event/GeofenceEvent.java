/*
 * Holds one place entry or exit by a user as public fields, with chainable setters that each
 * return this. Direction is stored as the string form of GeofenceDirection. A factory method
 * builds a placeholder instance around a stub place.
 */
package com.fenlazo.ring.commons.entities.event;

import com.google.gson.Gson;
import com.fenlazo.ring.common.geo.GeocodeAddress;
import com.fenlazo.ring.commons.entities.Place;
import com.fenlazo.ring.gateway.model.GeofenceDirection;

import java.util.Date;
import java.util.UUID;

public class GeofenceEvent implements Event {
    /**
     * String forms of the gateway enum values, for comparison with the direction field, which
     * holds a plain string.
     */
    public static final String DIRECTION_ENTER = GeofenceDirection.ENTER.toString();
    public static final String DIRECTION_EXIT  = GeofenceDirection.EXIT.toString();

    public String id;
    public String userId;
    public String groupId;
    public Date timestamp;
    public Date observedTimestamp;
    public String direction;
    public GeocodeAddress address;
    public Place place;
    public boolean isLiveData = false;

    /**
     * Fills only the id, direction, observed time, user id and place. Timestamp, group id and
     * address stay null and isLiveData stays false. The id gets a random UUID suffix, so ids
     * differ between calls. Each call creates a new Place, but every one carries the same fixed id
     * and name.
     */
    public static GeofenceEvent createMockInstance(String userId) {
        GeofenceEvent geofenceEvent = new GeofenceEvent();

        geofenceEvent.id = "MockGeofenceEventId" + UUID.randomUUID();
        geofenceEvent.direction = GeofenceEvent.DIRECTION_ENTER;
        geofenceEvent.observedTimestamp = new Date();
        geofenceEvent.userId = userId;

        Place place = new Place();
        place.setId("MockPlaceId");
        place.setName("Mock Place");
        geofenceEvent.place = place;

        return geofenceEvent;
    }

    public GeocodeAddress getAddress() {
        return address;
    }

    public String getDirection() {
        return direction;
    }

    @Override
    public String getGroupId() {
        return groupId;
    }

    @Override
    public String getId() {
        return id;
    }

    public Date getObservedTimestamp() {
        return observedTimestamp;
    }

    public Place getPlace() {
        return place;
    }

    @Override
    public Date getTimestamp() {
        return timestamp;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    public boolean isLiveData() {
        return isLiveData;
    }

    public GeofenceEvent setAddress(GeocodeAddress address) {
        this.address = address;
        return this;
    }

    public GeofenceEvent setDirection(String direction) {
        this.direction = direction;
        return this;
    }

    /**
     * The enum is stored through toString(), so a null argument throws NullPointerException.
     */
    public GeofenceEvent setDirection(GeofenceDirection direction) {
        this.direction = direction.toString();
        return this;
    }

    @Override
    public GeofenceEvent setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @Override
    public GeofenceEvent setId(String id) {
        this.id = id;
        return this;
    }

    public GeofenceEvent setLiveData(boolean isLiveData) {
        this.isLiveData = isLiveData;
        return this;
    }

    public GeofenceEvent setObservedTimestamp(Date observedTimestamp) {
        this.observedTimestamp = observedTimestamp;
        return this;
    }

    public GeofenceEvent setPlace(Place place) {
        this.place = place;
        return this;
    }

    @Override
    public GeofenceEvent setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    @Override
    public GeofenceEvent setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String toString() {
        // Serializes the fields to JSON with a new Gson on each call, including the nested place
        // and address.
        return new Gson().toJson(this);
    }
}
