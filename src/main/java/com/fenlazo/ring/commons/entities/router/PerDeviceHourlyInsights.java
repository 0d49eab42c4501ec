package com.fenlazo.ring.commons.entities.router;

import com.fenlazo.ring.commons.entities.Entity;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * The hourly traffic of each device, read from the gateway's PerDeviceHourlyInsights by
 * PerDeviceHourlyInsightsConverter. No field past its id is read yet.
 */
@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class PerDeviceHourlyInsights implements Entity {
    @PrimaryKey
    public String id;
}
