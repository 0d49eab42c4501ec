package com.talvario.sdk.types;

import androidx.annotation.Nullable;

/**
 * The device's settings as sent to the app server (update_device_settings): its display language,
 * whether it has a gyroscope, which push notifications the user wants, and the push token.
 */
public class DeviceSettingsRequest {
    public final String locale;
    public final boolean hasGyroscope;
    public final boolean pushNewResults;
    public final boolean pushNewBadge;
    public final boolean pushFriendRequests;
    @Nullable
    public final String pushToken;

    public DeviceSettingsRequest(String locale, boolean hasGyroscope, boolean pushNewResults, boolean pushNewBadge,
                                 boolean pushFriendRequests, @Nullable String pushToken) {
        this.locale = locale;
        this.hasGyroscope = hasGyroscope;
        this.pushNewResults = pushNewResults;
        this.pushNewBadge = pushNewBadge;
        this.pushFriendRequests = pushFriendRequests;
        this.pushToken = pushToken;
    }

    @Override
    public String toString() {
        return "DeviceSettingsRequest [locale=" + locale + ", hasGyroscope=" + hasGyroscope
                + ", pushNewResults=" + pushNewResults + ", pushNewBadge=" + pushNewBadge
                + ", pushFriendRequests=" + pushFriendRequests + "]";
    }
}
