/*
 * An RxJava mapper from a profile to whether its location sharing is enabled, boxed as a Boolean.
 */
package com.dallenia.safepath.family.core.activity.checkin;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import io.reactivex.rxjava3.functions.Function;

public final class ProfileShareLocationMapper implements Function {
    /**
     * It holds no state, so this one shared instance serves every stream.
     */
    public static final ProfileShareLocationMapper INSTANCE = new ProfileShareLocationMapper();

    public ProfileShareLocationMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        Profile profile = (Profile) obj;
        NullChecks.checkNotNullParameter(profile, "profile");
        return Boolean.valueOf(profile.getData().isShareLocationEnabled());
    }
}
