/*
 * Wraps a Kotlin Function1 as a raw java.util.function.Predicate, with the int type fixed at
 * construction choosing how test evaluates it. Types 1, 2 and 6 pass the function and the element
 * to ContentFiltersActivity.applyPredicate; every other type null-checks the function and invokes
 * it directly, casting the result to Boolean.
 */
package com.dallenia.safepath.family.core.activity.history;

import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ContentFiltersActivity;
import com.dallenia.safepath.family.core.adapter.slidercard.viewholder.ScoreViewHolder;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class FunctionPredicate implements Predicate {

    // Selects which call site this predicate serves
    public final int type;

    /**
     * The wrapped test, applied to each element given to test.
     */
    public final Function1 function;

    public FunctionPredicate(int type, Function1 function) {
        this.type = type;
        this.function = function;
    }

    @Override
    public final boolean test(Object o) {
        switch (type) {
            case 1:
                // Types 1, 2 and 6 delegate to the list filters' helper with the function and the
                // element under test.
                return ContentFiltersActivity.applyPredicate(function, o);
            case 2:
                return ContentFiltersActivity.applyPredicate(function, o);
            case 6:
                return ContentFiltersActivity.applyPredicate(function, o);
            case 14: {
                int viewType = ScoreViewHolder.viewType;
                NullChecks.checkNotNullParameter(function, "$tmp0");
                return (Boolean) function.invoke(o);
            }
            default:
                // The result is cast and unboxed, so the function must return true or false: a
                // null result fails on unboxing, and any other type fails on the cast.
                NullChecks.checkNotNullParameter(function, "$tmp0");
                return (Boolean) function.invoke(o);
        }
    }
}
