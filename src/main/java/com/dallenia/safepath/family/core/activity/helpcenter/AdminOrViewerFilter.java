/*
 * An RxJava function that maps a Profile to Boolean true when its type is Admin or Viewer, and
 * false for any other type.
 */
package com.dallenia.safepath.family.core.activity.helpcenter;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;

import io.reactivex.rxjava3.functions.Function;

public final class AdminOrViewerFilter implements Function {
    /**
     * The function holds no state, so the single shared instance can be reused in every stream.
     */
    public static final AdminOrViewerFilter INSTANCE = new AdminOrViewerFilter();
    @Override
    public final Object apply(Object obj) {
        // Any input that is not a Profile throws ClassCastException, and a null input fails the
        // check below.
        Profile profile = (Profile) obj;
        NullChecks.checkNotNullParameter(profile, "it");
        return Boolean.valueOf(profile.getType() == ProfileType.Admin || profile.getType() == ProfileType.Viewer);
    }
}
