package com.fenlazo.ring.commons.entities;

import com.fenlazo.ring.commons.entities.device.DevicePlatform;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * What was last known of one device of a member (the gateway's LastKnownDeviceInfo): its app and
 * platform, its battery, its location and location settings, and its last check-in.
 */
@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class LastKnownDeviceInfo implements Entity {

    @PrimaryKey
    public String deviceId;

    public String lastActivationMobileClientOs;

    public DevicePlatform lastKnownClientOs;

    public Date lastActivationTimestamp;

    public String lastKnownAppVersion;

    public BatteryState lastKnownBatteryState;

    public Location lastKnownDeviceLocation;

    public Date lastKnownEventTimestamp;

    public LocationSettings lastKnownLocationSettings;

    public CheckIn lastKnownCheckIn;

    @Override
    public String getId() {
        return deviceId;
    }

    @Override
    public LastKnownDeviceInfo setId(String id) {
        deviceId = id;
        return this;
    }
}
