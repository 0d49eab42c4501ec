package com.fenlazo.ring.commons.entities.device;

/**
 * The kind of a device, for its icon and its name (the string resource "device_class_" with the
 * lower-case name).
 */
public enum DeviceType {
    SPECIFIC_MOBILE_PHONE,
    SPECIFIC_TABLET,
    GENERIC_MOBILE_DEVICE,
    PC,
    GENERIC_NETWORK_ELEMENT,
    VOICE_ASSISTANT,
    GENERIC_MEDIA,
    GENERIC_WORK_APPLIANCE,
    GENERIC_HOME_AUTOMATION,
    GENERIC_HOME_APPLIANCE,
    GENERIC_SURVEILLANCE,
    GAME_CONSOLE,
    WEARABLE,
    VEHICLE,
    NAS,
    GENERIC_IOT,
    SECURITY_BOX,
    UNKNOWN
}
