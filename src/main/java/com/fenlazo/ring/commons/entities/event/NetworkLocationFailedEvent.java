package com.fenlazo.ring.commons.entities.event;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * Tells the group that locating a user through the network failed.
 */
@Getter
@Setter
@Accessors(chain = true)
public class NetworkLocationFailedEvent implements Event {

    public String id;

    public String userId;

    public String groupId;

    public Date timestamp;

    public String requestId;
}
