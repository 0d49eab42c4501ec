/*
 * Combines values from RxJava streams: two arguments become a ProfileWithDevices, and three
 * Boolean flags become a Triple. Both static instances are the same class and behave identically;
 * which apply overload runs depends only on how many sources the operator combines.
 */
package com.dallenia.safepath.family.core.fragment.tab.family;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileWithDevices;

import io.reactivex.rxjava3.functions.BiFunction;

import java.util.List;

import kotlin.Triple;

public final class FamilyCombiner implements io.reactivex.rxjava3.functions.Function3, BiFunction {
    public static final FamilyCombiner PROFILE_DEVICES_COMBINER = new FamilyCombiner();
    public static final FamilyCombiner TRIPLE_FLAGS_COMBINER = new FamilyCombiner();

    @Override
    public final Object apply(Object pro, Object device) {
        Profile profile = (Profile) pro;
        List devices = (List) device;
        NullChecks.checkNotNullParameter(profile, "profile");
        // A null profile or device list fails in these checks before anything is built.
        NullChecks.checkNotNullParameter(devices, "devices");
        return new ProfileWithDevices(profile, devices);
    }

    @Override
    public Object apply(Object first, Object second, Object third) {
        // Unboxing throws NullPointerException if any of the three flags is null.
        boolean firstFlag = (Boolean) first;
        boolean secondFlag = (Boolean) second;
        boolean thirdFlag = (Boolean) third;
        return new Triple(firstFlag, secondFlag, thirdFlag);
    }
}
