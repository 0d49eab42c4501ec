/*
 * Holds the process, OS, device, app and SDK facts; its toString is the header line of each log
 * segment.
 */
package com.talvario.sdk.clog;

/**
 * The device and build facts written at the head of each device log file.
 */
public class DeviceInfo {
    public final int pid;
    public final String osVersion;
    public final String osApiLevel;
    public final String platform;
    public final String deviceId;
    public final String appVersion;
    public final String sdkVersion;

    public DeviceInfo(int pid, String osVersion, String osApiLevel, String platform, String deviceId,
                      String appVersion, String sdkVersion) {
        this.pid = pid;
        this.osVersion = osVersion;
        this.osApiLevel = osApiLevel;
        this.platform = platform;
        this.deviceId = deviceId;
        this.appVersion = appVersion;
        this.sdkVersion = sdkVersion;
    }

    @Override
    public String toString() {
        // Produces "pid=... os=<platform> <osVersion> api=<osApiLevel> device=... app=...
        // sdk=...". The platform comes before the OS version, and a null field prints as "null".
        return "pid=" + pid + " os=" + platform + " " + osVersion + " api=" + osApiLevel
                + " device=" + deviceId + " app=" + appVersion + " sdk=" + sdkVersion;
    }
}
