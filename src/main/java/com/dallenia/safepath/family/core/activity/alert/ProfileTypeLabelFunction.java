/*
 * Maps a Profile to an analytics label: the Child type gives "Child", and any other type, or a
 * null type, gives "Adult".
 */
package com.dallenia.safepath.family.core.activity.alert;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;

import io.reactivex.rxjava3.functions.Function;

public final class ProfileTypeLabelFunction implements Function {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final ProfileTypeLabelFunction INSTANCE = new ProfileTypeLabelFunction();

    @Override
    public final Object apply(Object obj) {
        NullChecks.checkNotNullParameter((Profile) obj, "profile");
        return ((Profile) obj).getType() == ProfileType.Child ? "Child" : "Adult";
    }
}
