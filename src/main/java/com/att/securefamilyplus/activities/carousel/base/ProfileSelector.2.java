package com.att.securefamilyplus.activities.carousel.base;

import io.reactivex.rxjava3.functions.Function;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;

/**
 * Rx mapping functions; the selector picks which mapping is applied.
 */
public final class ProfileSelector implements Function {

    /**
     * Maps a ProfileType to its adult flag.
     */
    public static final ProfileSelector ADULT_CHECK = new ProfileSelector(0);
    /**
     * Maps a Profile to its ProfileType; chaining this and ADULT_CHECK yields whether a profile is
     * an adult.
     */
    public static final ProfileSelector PROFILE_TYPE = new ProfileSelector(1);

    public final int selector;

    public ProfileSelector(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(Object value) {
        switch (selector) {
            case 0:
                {
                    ProfileType type = (ProfileType) value;
                    // A null item fails here instead of in the call below.
                    NullChecks.checkNotNullParameter(type, "it");
                    return type.isAdult();
                }
            // Any selector other than 0 takes this branch, so unknown values are treated as
            // profile-to-type.
            default:
                {
                    Profile profile = (Profile) value;
                    NullChecks.checkNotNullParameter(profile, "it");
                    return profile.getType();
                }
        }
    }
}
