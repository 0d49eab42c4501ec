/*
 * Immutable holder for the values that link a tag to a vehicle: the vehicle id, the tag MAC
 * address, a battery level, and a primary and a secondary session key, each with its hash. The
 * constructor sets every field once, and toString prints all of them.
 */
package com.talvario.sdk.types;

/**
 * Data needed for linking a tag.
 *
 * @deprecated
 */
@Deprecated
public class VehicleTag {
    public final String vehicleId;
    public final String tagMacAddress;
    public final int batteryLevel;
    public final String primarySessionKey;
    public final String primarySessionKeyHash;
    public final String secondarySessionKey;
    public final String secondarySessionKeyHash;

    /**
     * Stores every argument as given, with no null or range checks.
     */
    public VehicleTag(String vehicleId, String tagMacAddress, int batteryLevel, String primarySessionKey, String primarySessionKeyHash, String secondarySessionKey, String secondarySessionKeyHash) {
        this.vehicleId = vehicleId;
        this.tagMacAddress = tagMacAddress;
        this.batteryLevel = batteryLevel;
        this.primarySessionKey = primarySessionKey;
        this.primarySessionKeyHash = primarySessionKeyHash;
        this.secondarySessionKey = secondarySessionKey;
        this.secondarySessionKeyHash = secondarySessionKeyHash;
    }

    @Override
    public String toString() {
        return "VehicleTag{" +
                "vehicleId=" + vehicleId +
                ", tagMacAddress='" + tagMacAddress + '\'' +
                ", batteryLevel=" + batteryLevel +
                ", primarySessionKey='" + primarySessionKey + '\'' +
                ", primarySessionKeyHash='" + primarySessionKeyHash + '\'' +
                ", secondarySessionKey='" + secondarySessionKey + '\'' +
                ", secondarySessionKeyHash='" + secondarySessionKeyHash + '\'' +
                '}';
    }
}
