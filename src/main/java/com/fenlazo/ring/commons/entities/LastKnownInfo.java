/*
 * Records the latest known state reported for one user: check-in, battery, device and network
 * locations, app version, location settings, activation details, event and invite timestamps, and
 * per-device entries. The user id also serves as the entity id, so getId and setId read and write
 * userId. The activation OS is stored as a plain string and converted to and from the
 * MobileClientOs enum by its accessors.
 */
package com.fenlazo.ring.commons.entities;

import io.realm.RealmList;
import io.realm.annotations.RealmClass;

import java.util.Date;

@RealmClass
public class LastKnownInfo implements Entity {
    public String userId;
    public CheckIn lastKnownCheckIn;
    public BatteryState lastKnownBatteryState;
    public Location lastKnownDeviceLocation;
    public Location lastKnownNetworkLocation;
    public String lastKnownAppVersion;
    /**
     * Holds the enum constant's name, for example "ANDROID", rather than the enum itself; the
     * String setter writes it without any check.
     */
    public String lastActivationMobileClientOs;
    public Date lastActivationTimestamp;
    public Date lastKnownEventTimestamp;
    public Date lastInviteTimestamp;
    public LocationSettings lastKnownLocationSettings;
    /**
     * Left null by the constructor; unlike Group's member list, it is not created up front.
     */
    public RealmList<LastKnownDeviceInfo> lastKnownsByDevice;

    public enum MobileClientOs {
        ANDROID, IOS
    }

    public LastKnownInfo() {
    }

    public CheckIn getLastKnownCheckIn() {
        return lastKnownCheckIn;
    }

    /**
     * Returns void, unlike the other setters here, so it cannot sit in a setter chain.
     */
    public void setLastKnownCheckIn(CheckIn checkIn) {
        this.lastKnownCheckIn = checkIn;
    }

    public BatteryState getLastKnownBatteryState() {
        return lastKnownBatteryState;
    }

    public LastKnownInfo setLastKnownBatteryState(BatteryState lastKnownBatteryState) {
        this.lastKnownBatteryState = lastKnownBatteryState;
        return this;
    }

    public String getLastKnownAppVersion() {
        return lastKnownAppVersion;
    }

    public LastKnownInfo setLastKnownAppVersion(String lastKnownAppVersion) {
        this.lastKnownAppVersion = lastKnownAppVersion;
        return this;
    }

    public LastKnownInfo setLastActivationMobileClientOs(MobileClientOs lastActivationMobileClientOs) {
        // Calling this with null throws a NullPointerException from name(); use the String
        // overload to clear the field.
        this.lastActivationMobileClientOs = lastActivationMobileClientOs.name();
        return this;
    }

    /**
     * Accepts any string, but a value other than ANDROID or IOS, such as lowercase "ios", makes
     * the enum getter throw.
     */
    public LastKnownInfo setLastActivationMobileClientOs(String lastActivationMobileClientOs) {
        this.lastActivationMobileClientOs = lastActivationMobileClientOs;
        return this;
    }

    public MobileClientOs getLastActivationMobileClientOs() {
        // A null field maps to null. Otherwise valueOf needs an exact, case-sensitive constant
        // name and throws IllegalArgumentException on anything else.
        return lastActivationMobileClientOs == null ? null : MobileClientOs.valueOf(lastActivationMobileClientOs);
    }

    public Date getLastActivationTimestamp() {
        return lastActivationTimestamp;
    }

    public LastKnownInfo setLastActivationTimestamp(Date lastActivationTimestamp) {
        this.lastActivationTimestamp = lastActivationTimestamp;
        return this;
    }


    public LocationSettings getLastKnownLocationSettings() {
        return lastKnownLocationSettings;
    }

    public LastKnownInfo setLastKnownLocationSettings(LocationSettings lastKnownLocationSettings) {
        this.lastKnownLocationSettings = lastKnownLocationSettings;
        return this;
    }

    public LastKnownInfo setLastKnownEventTimestamp(Date lastKnownEventTimestamp) {
        this.lastKnownEventTimestamp = lastKnownEventTimestamp;
        return this;
    }

    public Date getLastKnownEventTimestamp() {
        return lastKnownEventTimestamp;
    }

    public LastKnownInfo setLastInviteTimestamp(Date lastInviteTimestamp) {
        this.lastInviteTimestamp = lastInviteTimestamp;
        return this;
    }

    public Date getLastInviteTimestamp() {
        return lastInviteTimestamp;
    }

    public String getUserId() {
        return userId;
    }

    public LastKnownInfo setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getId() {
        return userId;
    }

    @Override
    public LastKnownInfo setId(String id) {
        // Writes userId directly, so setId and setUserId are interchangeable.
        userId = id;
        return this;
    }

    public Location getLastKnownDeviceLocation() {
        return lastKnownDeviceLocation;
    }

    public LastKnownInfo setLastKnownDeviceLocation(Location lastKnownDeviceLocation) {
        this.lastKnownDeviceLocation = lastKnownDeviceLocation;
        return this;
    }

    public Location getLastKnownNetworkLocation() {
        return lastKnownNetworkLocation;
    }

    public LastKnownInfo setLastKnownNetworkLocation(Location lastKnownNetworkLocation) {
        this.lastKnownNetworkLocation = lastKnownNetworkLocation;
        return this;
    }

    public RealmList<LastKnownDeviceInfo> getLastKnownsByDevice() {
        return lastKnownsByDevice;
    }

    public LastKnownInfo setLastKnownsByDevice(RealmList<LastKnownDeviceInfo> lastKnownsByDevice) {
        this.lastKnownsByDevice = lastKnownsByDevice;
        return this;
    }
}
