/*
 * Both static instances are stateless and interchangeable, since the class has no fields; each
 * name only tells a reader which role, Consumer or Function, the caller plugs it into. Each method
 * casts its Object argument first, so a value of the wrong type fails with ClassCastException
 * before the null check runs.
 */
package com.dallenia.safepath.family.core.activity.permission.explanation;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import timber.log.Timber;

/** Logs errors as a consumer and maps a profile to its name as a function. */
public final class ProfileNameMapper implements Consumer, Function {
    public static final ProfileNameMapper ERROR_CONSUMER = new ProfileNameMapper();
    public static final ProfileNameMapper NAME_MAPPER = new ProfileNameMapper();

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        NullChecks.checkNotNull(th, "it");
        Timber.Forest.e(th);
    }

    @Override
    public Object apply(Object obj) {
        Profile profile2 = (Profile) obj;
        NullChecks.checkNotNull(profile2, "profile");
        return profile2.getName();
    }
}
