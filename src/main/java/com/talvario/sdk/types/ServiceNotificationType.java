package com.talvario.sdk.types;

/**
 * The notifications that the drive detection service shows the user.
 */
public enum ServiceNotificationType {
    GPS,
    GPS_PERMISSION,
    GPS_FAILURE,
    NETLOC,
    BTLE_DISABLED,
    BLUETOOTH_PERMISSION_MISSING,
    ACTIVITY_RECOGNITION_PERMISSION_MISSING,
    BACKGROUND_RESTRICTED,
    GOOGLE_PLAY_SERVICE,
    SUSPENDED_POWER_SAVE,
    SUSPENDED_LOW_BATTERY,
    STANDBY_MODE,
    SVR_ALERT;

    /**
     * Whether a repeat of the notification within a few hours is dropped: every one but the
     * stolen-vehicle alert, which is always shown.
     */
    public static boolean shouldSuppressRepeats(ServiceNotificationType type) {
        return type != SVR_ALERT;
    }
}
