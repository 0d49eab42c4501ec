package com.fenlazo.ring.commons.entities.event;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * A check-in that a user sends from a device: the note and where the user is.
 */
@Getter
@Setter
@Accessors(chain = true)
public class CheckinEvent implements Event {

    public String id;

    public String userId;

    public String groupId;

    public Date timestamp;

    public String deviceId;

    public CheckinEventDetails checkinEventDetails;
}
