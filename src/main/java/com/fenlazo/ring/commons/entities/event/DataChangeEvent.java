package com.fenlazo.ring.commons.entities.event;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * Tells the group that a user changed some of its data (the category), so that the others
 * reload it.
 */
@Getter
@Setter
@Accessors(chain = true)
public class DataChangeEvent implements Event {

    public String id;

    public String userId;

    public String groupId;

    public Date timestamp;

    public String updatedUserId;

    public Category category;
}
