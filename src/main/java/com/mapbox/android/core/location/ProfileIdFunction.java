package com.mapbox.android.core.location;

import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import com.dallenia.safepath.family.shared.data.model.core.device.Device;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.functions.Function;

/**
 * The app's own device list filter that the shrinker moved under this name (DeviceService's
 * devices of one profile): kind 2 keeps, in order, the devices of the list that belong to the
 * profile with the given id. Kind 1 tells whether a profile (the viewer's own, after a profile was
 * removed) is the profile with the given id. Kind 0 tells whether a list of admins (those with a
 * smartphone) holds one other than the profile with the given id.
 */
public final class ProfileIdFunction implements Function<Object, Object> {
    public final long profileId;
    public final int kind;

    public ProfileIdFunction(long profileId, int kind) {
        this.profileId = profileId;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 0) {
            // The admins with a smartphone (DispatchFunction kind 2): an admin may stop being one
            // while another admin, not this profile, has one.
            for (Object item : (List<?>) value) {
                if (((Profile) item).getId() != profileId) {
                    return true;
                }
            }
            return false;
        }
        if (kind == 1) {
            return ((Profile) value).getId() == profileId;
        }
        if (kind != 2) {
            throw new IllegalStateException("No device filter of kind " + kind);
        }
        List<Device> devices = new ArrayList<>();
        for (Object item : (List<?>) value) {
            Device device = (Device) item;
            if (device.getProfile() == profileId) {
                devices.add(device);
            }
        }
        return devices;
    }
}
