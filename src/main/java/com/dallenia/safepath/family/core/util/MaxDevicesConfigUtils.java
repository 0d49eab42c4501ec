package com.dallenia.safepath.family.core.util;

import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;

import java.util.List;

/**
 * The per-profile device limits: how many devices a profile of each type may hold.
 */
public final class MaxDevicesConfigUtils {

    /** Devices a child profile may hold. */
    public static final int MAX_CHILD_DEVICES = 5;
    /** Devices an adult (admin or viewer) or a thing profile may hold. */
    public static final int MAX_SINGLE_DEVICES = 1;

    /**
     * The limit for a profile type; a home profile (the router's devices) and an unknown type have none.
     */
    public int maxDevices(ProfileType profileType) {
        if (profileType == null) {
            return Integer.MAX_VALUE;
        }
        switch (profileType) {
            case Child:
                return MAX_CHILD_DEVICES;
            case Admin:
            case Viewer:
            case Thing:
                return MAX_SINGLE_DEVICES;
            default:
                return Integer.MAX_VALUE;
        }
    }

    /**
     * Whether a profile of this type that holds these devices may take another one.
     */
    public boolean canAddDevice(List<Device> profileDevices, ProfileType profileType) {
        int count = profileDevices == null ? 0 : profileDevices.size();
        return count < maxDevices(profileType);
    }
}
