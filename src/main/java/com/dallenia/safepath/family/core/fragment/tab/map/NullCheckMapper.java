/*
 * Two stateless Function instances for RxJava chains: profileCheck answers true for any non-null
 * profile, and listFlatten returns a non-null list unchanged.
 */
package com.dallenia.safepath.family.core.fragment.tab.map;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

/**
 * Mode 0 maps a profile to true; any other mode passes a list through as an iterable.
 */
public final class NullCheckMapper implements Function {

    public static final NullCheckMapper profileCheck = new NullCheckMapper(0);
    public static final NullCheckMapper listFlatten = new NullCheckMapper(1);

    /**
     * Only 0 is special; every other value, not just 1, selects the list branch.
     */
    public final int mode;

    public NullCheckMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public Object apply(Object value) {
        Object result = null;
        switch (mode) {
            case 0: {
                Profile profile = (Profile) value;
                // A null input fails this check before any result is set, and an input of the
                // wrong type has already thrown ClassCastException at the cast.
                NullChecks.checkNotNullParameter(profile, "it");
                result = true;
                break;
            }
            default: {
                List list = (List) value;
                NullChecks.checkNotNullParameter(list, "it");
                result = list;
                break;
            }
        }
        return result;
    }
}
