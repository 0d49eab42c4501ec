package com.talvario.sdk.types;

import androidx.annotation.Nullable;

/**
 * What the app decides for the SDK's managers: whether the first location is sent after sign-in,
 * the social defaults, and who hears the drive detection service. Subclassed by the app; the
 * defaults send nothing and enable nothing.
 */
public class ModelConfiguration {
    public boolean isSendUsersInitialLocation() {
        return false;
    }

    public boolean getSharingWithFbAutoFriendsDefault() {
        return false;
    }

    public boolean isAddFriendsEnabled() {
        return false;
    }

    @Nullable
    public TelematicsServiceListener getListener() {
        return null;
    }
}
