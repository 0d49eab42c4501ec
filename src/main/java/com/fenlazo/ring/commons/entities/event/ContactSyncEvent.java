package com.fenlazo.ring.commons.entities.event;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * Asks a user's device to send its contacts again.
 */
@Getter
@Setter
@Accessors(chain = true)
public class ContactSyncEvent implements Event {

    public String id;

    public String userId;

    public String groupId;

    public Date timestamp;

    public String deviceId;
}
