package com.fenlazo.ring.commons.entities.event;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * The notice that the group's licence runs out, read from LicenseExpirationEventV1 by
 * GenericJsonConverter's JSON copy; no field past the event's own is read yet.
 */
@Getter
@Setter
@Accessors(chain = true)
public class LicenseExpirationEvent implements Event {
    public String id;
    public String userId;
    public String groupId;
    public Date timestamp;
}
