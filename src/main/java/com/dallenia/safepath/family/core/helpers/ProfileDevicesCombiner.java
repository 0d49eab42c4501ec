/*
 * Pairs the profiles-with-devices list with the current profile into a kotlin Pair, and is used as
 * the zip combiner in DeviceSelector.checkForCollision. It holds no state, so the single INSTANCE
 * is shared by all callers.
 */
package com.dallenia.safepath.family.core.helpers;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import java.util.List;

public final class ProfileDevicesCombiner implements io.reactivex.rxjava3.functions.BiFunction {
    public static final ProfileDevicesCombiner INSTANCE = new ProfileDevicesCombiner();

    @Override // io.reactivex.rxjava3.functions.BiFunction
    public final Object apply(Object t1, Object t2) {
        List profilesWithDevices = (List) t1;
        Profile ownProfile = (Profile) t2;
        NullChecks.H(profilesWithDevices, "profilesWithDevices");
        NullChecks.H(ownProfile, "ownProfile");
        return new kotlin.Pair(profilesWithDevices, ownProfile);
    }
}
