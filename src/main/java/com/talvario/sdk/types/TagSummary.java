package com.talvario.sdk.types;

/**
 * What the app shows of one of the user's tags: its address, whether it is connected, its hardware
 * and firmware versions, battery, last connection and counts, and whether it is blacklisted.
 */
public class TagSummary {
    public final String macAddress;
    public final boolean isConnected;
    public final Version hardwareVersion;
    public final Version firmwareVersion;
    public final int battery;
    public final long lastConnectionTs;
    public final int tripCount;
    public final int tagConnectionCount;
    public final int phoneConnectionCount;
    public final boolean isBlacklisted;

    public TagSummary(String macAddress, boolean isConnected, Version hardwareVersion, Version firmwareVersion,
                      int battery, long lastConnectionTs, int tripCount, int tagConnectionCount,
                      int phoneConnectionCount, boolean isBlacklisted) {
        this.macAddress = macAddress;
        this.isConnected = isConnected;
        this.hardwareVersion = hardwareVersion;
        this.firmwareVersion = firmwareVersion;
        this.battery = battery;
        this.lastConnectionTs = lastConnectionTs;
        this.tripCount = tripCount;
        this.tagConnectionCount = tagConnectionCount;
        this.phoneConnectionCount = phoneConnectionCount;
        this.isBlacklisted = isBlacklisted;
    }

    @Override
    public String toString() {
        return "TagSummary [mac=" + macAddress + ", connected=" + isConnected + ", fw=" + firmwareVersion
                + ", battery=" + battery + ", trips=" + tripCount + ", blacklisted=" + isBlacklisted + "]";
    }
}
