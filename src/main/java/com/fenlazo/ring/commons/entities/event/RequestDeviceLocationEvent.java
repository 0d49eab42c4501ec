package com.fenlazo.ring.commons.entities.event;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * A request for one device's location, read from and written to RequestDeviceLocationEventV1 by
 * GenericJsonConverter's JSON copy; no field past the event's own is read yet.
 */
@Getter
@Setter
@Accessors(chain = true)
public class RequestDeviceLocationEvent implements Event {
    public String id;
    public String userId;
    public String groupId;
    public Date timestamp;
}
