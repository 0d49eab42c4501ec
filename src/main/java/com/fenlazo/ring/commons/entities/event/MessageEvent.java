package com.fenlazo.ring.commons.entities.event;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * A message to the group: its subject and text.
 */
@Getter
@Setter
@Accessors(chain = true)
public class MessageEvent implements Event {

    public String id;

    public String userId;

    public String groupId;

    public Date timestamp;

    public String subjectText;

    public String messageText;
}
