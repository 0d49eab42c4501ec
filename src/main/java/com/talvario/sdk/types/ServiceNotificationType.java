package com.talvario.sdk.types;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The notifications that the drive detection service shows the user. The type travels in the
 * warning-notification intents as a Parcelable (by its name).
 */
public enum ServiceNotificationType implements Parcelable {
    GPS,
    GPS_PERMISSION,
    GPS_FAILURE,
    NETLOC,
    BTLE_DISABLED,
    PANIC_BUTTON,
    BTLE_TAG_IMPACT_ALERT,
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

    public static final Creator<ServiceNotificationType> CREATOR = new Creator<ServiceNotificationType>() {
        @Override
        public ServiceNotificationType createFromParcel(Parcel in) {
            return ServiceNotificationType.valueOf(in.readString());
        }

        @Override
        public ServiceNotificationType[] newArray(int size) {
            return new ServiceNotificationType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
    }
}
