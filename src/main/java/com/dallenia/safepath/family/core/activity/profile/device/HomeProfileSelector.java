/*
 * Two shared instances of one stateless class serve as RxJava operators. pairCombiner acts as a
 * BiFunction that zips two Boolean streams into a Pair. homeProfileFinder acts as a Function that
 * maps a profile list to its home profile. Each instance carries both methods, so either one could
 * fill either role.
 */
package com.dallenia.safepath.family.core.activity.profile.device;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import java.util.List;
import java.util.NoSuchElementException;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;

// Pairs two flags, or picks the home profile out of a profile list.
public final class HomeProfileSelector implements BiFunction, Function {
    public static final HomeProfileSelector pairCombiner = new HomeProfileSelector();
    public static final HomeProfileSelector homeProfileFinder = new HomeProfileSelector();

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Unboxing throws NullPointerException on a null flag; the Pair keeps the first argument
        // in first position.
        boolean booleanValue = (Boolean) obj;
        Boolean bool = Boolean.valueOf(booleanValue);
        boolean booleanValue2 = (Boolean) obj2;
        Boolean obj3 = Boolean.valueOf(booleanValue2);
        return new kotlin.Pair(bool, obj3);
    }

    @Override
    public final Object apply(Object obj) {
        List profiles = (List) obj;
        NullChecks.checkNotNullParameter(profiles, "profiles");
        // Returns the first home profile in list order; an empty list, or one without a home
        // profile, falls through to the exception.
        for (Profile profile : (List<Profile>) profiles) {
            if (profile.getType().isHome()) {
                return profile;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
