/*
 * A two-mode RxJava Function used as a mapper, with one shared constant for each mode.
 */
package com.att.securefamilyplus.activities.carousel.base;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;

import io.reactivex.rxjava3.functions.Function;

/**
 * Maps a profile type to whether it is an adult (kind 0), or a profile to its type (any other kind).
 */
public final class ProfileSelector implements Function {
    public static final ProfileSelector ADULT_CHECK = new ProfileSelector(0);
    public static final ProfileSelector PROFILE_TYPE = new ProfileSelector(1);
    /**
     * Fixed at construction; apply() switches on it on every call.
     */
    public final int kind;

    public ProfileSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        // Only 0 selects the ProfileType branch; 1 and any other value fall to the Profile branch,
        // so new ProfileSelector(7) behaves like PROFILE_TYPE.
        switch (this.kind) {
            case 0:
                // An input of the wrong type throws ClassCastException before the null check runs.
                ProfileType profileType = (ProfileType) obj;
                NullChecks.checkNotNullParameter(profileType, "it");
                Boolean adult = profileType.isAdult();
                return adult;
            default:
                Profile it = (Profile) obj;
                NullChecks.checkNotNullParameter(it, "it");
                return it.getType();
        }
    }
}
