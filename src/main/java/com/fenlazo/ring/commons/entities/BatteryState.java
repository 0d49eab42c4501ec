package com.fenlazo.ring.commons.entities;

import com.fenlazo.ring.commons.entities.event.BatteryStatus;

import io.realm.annotations.RealmClass;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * The last battery report of a device: the charge level in percent, whether it charges (kept by
 * its name), and when it was reported.
 */
@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class BatteryState implements Entity {

    public String id;

    public Integer level;

    public String status;

    public Date timestamp;

    /**
     * The stored charging state, or null when none was stored.
     */
    public BatteryStatus getStatus() {
        return status == null ? null : BatteryStatus.valueOf(status);
    }

    public BatteryState setStatus(BatteryStatus batteryStatus) {
        status = batteryStatus == null ? null : batteryStatus.name();
        return this;
    }
}
