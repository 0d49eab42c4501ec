package com.fenlazo.ring.commons.entities.device;

import com.fenlazo.ring.commons.entities.Entity;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * One device of a family member (the gateway's LogicalDevice): its name and kind, whether it is
 * the member's primary device, and what the home network, the paired app and the device's make
 * tell of it. The kind is kept by its name.
 */
@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class LogicalDevice implements Entity {

    @PrimaryKey
    public String deviceId;

    public String name;

    public String deviceType;

    public String activityStatus;

    public Long lastActivityTimestamp;

    public Long lastReassignmentTimestamp;

    public Long createdTimestamp;

    public Boolean blockAll;

    public Boolean isPrimary;

    public Boolean mobileAppInstallable;

    public Boolean appInstallable;

    public NetworkDeviceInfo networkInfo;

    public PairedDeviceInfo pairedInfo;

    public DeviceInfo displayDeviceInfo;

    @Override
    public String getId() {
        return deviceId;
    }

    @Override
    public LogicalDevice setId(String id) {
        deviceId = id;
        return this;
    }

    public boolean isPrimary() {
        return Boolean.TRUE.equals(isPrimary);
    }

    /**
     * The stored kind, or UNKNOWN when none or an unknown one was stored.
     */
    public DeviceType getDeviceType() {
        if (deviceType != null) {
            for (DeviceType type : DeviceType.values()) {
                if (type.name().equals(deviceType)) {
                    return type;
                }
            }
        }
        return DeviceType.UNKNOWN;
    }

    public LogicalDevice setDeviceType(DeviceType type) {
        deviceType = type == null ? null : type.name();
        return this;
    }

    public boolean isAndroid() {
        return isPlatform("android");
    }

    public boolean isIOS() {
        return isPlatform("ios");
    }

    public boolean isMacOS() {
        return isPlatform("macos");
    }

    public boolean isWindows() {
        return isPlatform("windows");
    }

    /**
     * Whether the paired app's client platform has the given name, in any case.
     */
    private boolean isPlatform(String platformName) {
        if (pairedInfo == null) {
            return false;
        }
        String os = pairedInfo.getMobileClientOs();
        if (os == null && pairedInfo.getPlatform() != null) {
            os = pairedInfo.getPlatform().getName();
        }
        return os != null && os.equalsIgnoreCase(platformName);
    }
}
