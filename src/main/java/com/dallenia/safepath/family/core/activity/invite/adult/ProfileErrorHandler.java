/*
 * Two shared instances of one class serve as RxJava callbacks. apply wraps a Profile in a Single
 * that emits it, and accept logs a Throwable at error level through Timber. Both instances behave
 * identically.
 */
package com.dallenia.safepath.family.core.activity.invite.adult;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import timber.log.Timber;

public final class ProfileErrorHandler implements Consumer, Function {
    public static final ProfileErrorHandler errorLogger = new ProfileErrorHandler();
    public static final ProfileErrorHandler singleMapper = new ProfileErrorHandler();

    @Override
    public Object apply(Object obj) {
        Profile profile = (Profile) obj;
        // Null is rejected here, before Single.just, which itself refuses null.
        NullChecks.checkNotNullParameter(profile, "profile");
        return Single.just(profile);
    }

    @Override
    public void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        NullChecks.checkNotNullParameter(throwable, "t");
        Timber.Forest.e(throwable);
    }
}
