package com.fenlazo.ring.commons.entities.router;

import com.fenlazo.ring.commons.entities.Entity;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * One device's traffic in one hour, read from the gateway's DeviceHourlyInsight by
 * DeviceHourlyInsightConverter. No field past its id is read yet.
 */
@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class DeviceHourlyInsight implements Entity {
    @PrimaryKey
    public String id;
}
