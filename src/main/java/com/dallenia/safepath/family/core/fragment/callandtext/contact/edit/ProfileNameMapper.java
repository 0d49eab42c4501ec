/*
 * Turns a Profile into its name as a stateless RxJava Function shared through INSTANCE; the input
 * must be a Profile, or the cast throws ClassCastException.
 */
package com.dallenia.safepath.family.core.fragment.callandtext.contact.edit;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import io.reactivex.rxjava3.functions.Function;

public final class ProfileNameMapper implements Function {
    public static final ProfileNameMapper INSTANCE = new ProfileNameMapper();

    @Override
    public final Object apply(Object obj) {
        Profile profile = (Profile) obj;
        NullChecks.checkNotNullParameter(profile, "profile");
        return profile.getName();
    }
}
