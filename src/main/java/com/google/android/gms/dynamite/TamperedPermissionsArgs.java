package com.google.android.gms.dynamite;

import android.os.Bundle;

/**
 * The app's own code that the shrinker moved into this package (not a part of Play services):
 * the arguments of the tampered permissions list.
 */
public final class TamperedPermissionsArgs {
    private TamperedPermissionsArgs() {
    }

    /**
     * Puts the profile id, the device's udid and the event name into args under the keys that
     * TamperedPermissionsFragment reads (ARG_PROFILE_ID, ARG_DEVICE_UDID, ARG_EVENT).
     */
    public static void put(long profileId, Bundle args, String deviceUdid, String event) {
        args.putLong("ARG_PROFILE_ID", profileId);
        args.putString("ARG_DEVICE_UDID", deviceUdid);
        args.putString("ARG_EVENT", event);
    }
}
