package com.fenlazo.ring.commons.entities.event;

import com.fenlazo.ring.commons.entities.Entity;

import java.util.Date;

/**
 * An event of a family member that the app publishes and receives (a location, a location state,
 * a geofence crossing ...): whose it is, in which group, and when it happened.
 */
public interface Event extends Entity {

    String getGroupId();

    Event setGroupId(String groupId);

    String getUserId();

    Event setUserId(String userId);

    Date getTimestamp();

    Event setTimestamp(Date timestamp);
}
