package com.fenlazo.ring.commons.entities.event;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * The result of a scheduled location check, read from ScheduleCheckResultEventV1 by
 * ScheduleCheckEventConverter.
 */
@Getter
@Setter
@Accessors(chain = true)
public class ScheduleCheckResultEvent implements Event {
    public String id;
    public String userId;
    public String groupId;
    public Date timestamp;
}
