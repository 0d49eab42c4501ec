/*
 * Pairs a Profile and a Device into a kotlin Pair, profile first, as an Rx BiFunction usable with
 * `Single.zip`. A null argument fails the Kotlin null checks.
 */
package com.dallenia.safepath.family.core.activity.permission.tamper;

import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import io.reactivex.rxjava3.functions.BiFunction;
import kotlin.jvm.internal.Intrinsics;

/*
 Pairs a profile with its device.
 */
public final class ProfileDeviceCombiner implements BiFunction {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final ProfileDeviceCombiner INSTANCE = new ProfileDeviceCombiner();

    @Override
    public final Object apply(Object obj, Object obj2) {
        Profile profile = (Profile) obj;
        Device device = (Device) obj2;
        Intrinsics.checkNotNullParameter(profile, "profile");
        Intrinsics.checkNotNullParameter(device, "device");
        return new kotlin.Pair(profile, device);
    }
}
