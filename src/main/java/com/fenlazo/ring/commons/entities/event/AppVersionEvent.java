package com.fenlazo.ring.commons.entities.event;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * A family member's app version report, read from the event channels' AppVersionEventV1 (and
 * written back to it) by GenericJsonConverter's JSON copy; no field past the event's own is read
 * yet.
 */
@Getter
@Setter
@Accessors(chain = true)
public class AppVersionEvent implements Event {
    public String id;
    public String userId;
    public String groupId;
    public Date timestamp;
}
