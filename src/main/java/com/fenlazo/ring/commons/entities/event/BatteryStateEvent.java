package com.fenlazo.ring.commons.entities.event;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * A device's battery report: its charge level in percent and whether it charges.
 */
@Getter
@Setter
@Accessors(chain = true)
public class BatteryStateEvent implements Event {

    public String id;

    public String userId;

    public String groupId;

    public Date timestamp;

    public String deviceId;

    public Integer level;

    public BatteryStatus status;
}
