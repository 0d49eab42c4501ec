package com.fenlazo.ring.commons.entities.event;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * A device on which a user activated the app: its platform and that platform's version.
 */
@Getter
@Setter
@Accessors(chain = true)
public class DeviceActivatedEvent implements Event {

    public String id;

    public String userId;

    public String groupId;

    public Date timestamp;

    /**
     * The client platforms that a device can be activated on.
     */
    public enum DevicePlatform {
        IOS,
        ANDROID,
        MACOS,
        WINDOWS
    }

    public String deviceId;

    public String userName;

    public DevicePlatform devicePlatform;

    public String activationMobileClientOsVersion;
}
