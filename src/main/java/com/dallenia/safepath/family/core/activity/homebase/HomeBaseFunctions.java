package com.dallenia.safepath.family.core.activity.homebase;

import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

/**
 * The home base setup's lookups of what already exists (ContactSetupFunction variants 1 and 2), so
 * that a second setup reuses them instead of creating them again.
 */
public final class HomeBaseFunctions {
    /** The device when it is a router (the home base), else nothing. */
    public static final Function<Device, MaybeSource<Device>> deviceStep =
            device -> device.getType() == DeviceType.Router ? Maybe.just(device) : Maybe.empty();

    /** The Home profile among the profiles, if there is one. */
    public static final Function<List<Profile>, MaybeSource<Profile>> profileStep = profiles -> {
        for (Profile profile : profiles) {
            if (profile.getType() == ProfileType.Home) {
                return Maybe.just(profile);
            }
        }
        return Maybe.empty();
    };

    private HomeBaseFunctions() {
    }
}
