/*
 * Adapts a Kotlin Function1 to java.util.function.Function and casts its result to a type the id
 * picks: String for 0 to 2, ProfileFilterItem for 3, Long for 4, and Date for any other id.
 */
package com.dallenia.safepath.family.core.activity.homebase;

import com.dallenia.safepath.family.core.activity.safezone.SafeZonesViewModel;
import com.dallenia.safepath.family.core.adapter.ProfileFilterItem;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.fragment.tab.history.HistoryFragment;

import kotlin.jvm.functions.Function1;

import java.util.Comparator;
import java.util.Date;
import java.util.function.Function;

/**
 * Java wrapper for {@link kotlin.jvm.functions.Function1} to be used as a {@link Function}.
 */
@SuppressWarnings({"Convert2Lambda", "unused"})
public final class HomeBaseFunctionMapper implements Function {
    public final int id;
    // Stored as given; it is null-checked at each apply call, not in the constructor.
    public final Function1 function;

    public HomeBaseFunctionMapper(int id, Function1 function) {
        this.id = id;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        Function1 function = this.function;
        switch (this.id) {
            case 0:
                NullChecks.checkNotNull(function, "$tmp0");
                // A result of any other type fails this cast with ClassCastException.
                return (String) function.invoke(obj);
            case 1: {
                // read only for its class-initialization side effect
                Comparator comparator = SafeZonesViewModel.PROFILE_COMPARATOR;
                NullChecks.checkNotNull(function, "$tmp0");
                return (String) function.invoke(obj);
            }
            case 2: {
                // Same as case 1: the field read comes first, then a String result.
                Comparator comparator = SafeZonesViewModel.PROFILE_COMPARATOR;
                NullChecks.checkNotNull(function, "$tmp0");
                return (String) function.invoke(obj);
            }
            case 3: {
                // read only for its class-initialization side effect
                int marker = HistoryFragment.INIT_MARKER;
                NullChecks.checkNotNull(function, "$tmp0");
                // Mode 3 is the only one yielding a ProfileFilterItem.
                return (ProfileFilterItem) function.invoke(obj);
            }
            case 4:
                NullChecks.checkNotNull(function, "$tmp0");
                // A null result passes the cast, so callers may receive null here.
                return (Long) function.invoke(obj);
            default:
                NullChecks.checkNotNull(function, "$tmp0");
                // Every id above 4, or below 0, is treated as a Date mapping.
                return (Date) function.invoke(obj);
        }
    }
}
