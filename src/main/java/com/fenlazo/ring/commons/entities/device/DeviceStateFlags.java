/*
 * Holds a device's state flags as boxed Booleans, so each flag can also be null.
 */
package com.fenlazo.ring.commons.entities.device;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * The state flags of a device (the gateway's DeviceStateFlags, copied by its JSON names).
 */
@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class DeviceStateFlags implements RealmModel {

    /**
     * The first five flags start false, so a new object reads as all clear until they are set.
     */
    public Boolean isLocationStaleOrUnavailable = false;

    public Boolean isContentFilteringStaleOrUnavailable = false;

    public Boolean isLocationNotSeen = false;

    public Boolean isProvisioningIncomplete = false;

    public Boolean isProtectionEnabled = false;

    /**
     * The last three flags have no default and stay null until set, so callers must tell null
     * apart from false.
     */
    public Boolean isPushAuthorized;

    public Boolean adaptivePairingLocationNotSeen;

    public Boolean adaptivePairingLocationStaleOrUnavailable;
}
