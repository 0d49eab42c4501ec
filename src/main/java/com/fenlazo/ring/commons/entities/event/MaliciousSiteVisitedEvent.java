package com.fenlazo.ring.commons.entities.event;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * A visit to a malicious site that protection caught, read from MaliciousSiteVisitedEventV1 by
 * GenericJsonConverter's JSON copy; no field past the event's own is read yet.
 */
@Getter
@Setter
@Accessors(chain = true)
public class MaliciousSiteVisitedEvent implements Event {
    public String id;
    public String userId;
    public String groupId;
    public Date timestamp;
}
