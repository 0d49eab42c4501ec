/*
 * Provides two RxJava mapping steps for the avatar screen. Called as a Function, it maps a Device
 * to its profile; called as a BiFunction, it joins a profile and a numeric id into a Pair of
 * profile and Long, the shape that ActivityConsumer case 0 unpacks.
 */
package com.dallenia.safepath.family.core.activity.invite;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;

public final class AvatarMappers implements Function, BiFunction {
    /**
     * The two constants are separate but identical instances; their behaviour depends only on
     * which interface the caller uses.
     */
    public static final AvatarMappers PROFILE_MAPPER = new AvatarMappers();
    public static final AvatarMappers PROFILE_PAIRER = new AvatarMappers();

    @Override
    public Object apply(Object obj) {
        Device device = (Device) obj;
        NullChecks.checkNotNullParameter(device, "it");
        return device.getProfile();
    }

    @Override
    public Object apply(Object first, Object second) {
        Profile profile = (Profile) first;
        // Any Number is accepted and narrowed to long, so an Integer 7 becomes the Long 7 in the
        // pair.
        long longValue = ((Number) second).longValue();
        NullChecks.checkNotNullParameter(profile, "profile");
        Long id = longValue;
        return new Pair(profile, id);
    }
}
