package com.fenlazo.ring.commons.entities.event;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * A family member's pick-me-up request, read from PickMeUpRequestEventV1 by GenericJsonConverter's
 * JSON copy; no field past the event's own is read yet.
 */
@Getter
@Setter
@Accessors(chain = true)
public class PickMeUpRequestEvent implements Event {
    public String id;
    public String userId;
    public String groupId;
    public Date timestamp;
}
