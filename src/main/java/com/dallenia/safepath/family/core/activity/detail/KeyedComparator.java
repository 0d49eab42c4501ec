/*
 * Adapts a two-argument Kotlin function into a java.util.Comparator: compare passes both objects
 * to the function and returns its result as an int. The type value does not change behaviour,
 * because every branch does the same null check and call. The function must return a Number whose
 * sign gives the order, as Comparator expects; for example a result of -1 puts the first argument
 * before the second.
 */
package com.dallenia.safepath.family.core.activity.detail;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import java.util.Comparator;

public final class KeyedComparator implements Comparator {
    public final int type;
    public final kotlin.jvm.functions.Function2 comparison;

    public KeyedComparator(int i, kotlin.jvm.functions.Function2 comparison) {
        this.type = i;
        this.comparison = comparison;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = this.type;
        kotlin.jvm.functions.Function2 comparison = this.comparison;
        switch (i) {
            case 0:
                NullChecks.checkNotNull(comparison, "$tmp0");
                // The cast throws ClassCastException for a non-Number result; intValue keeps only
                // the low 32 bits of a Long, so a result of 2^31 comes back negative and reverses
                // the order.
                return ((Number) comparison.invoke(obj, obj2)).intValue();
            case 1:
                NullChecks.checkNotNull(comparison, "$tmp0");
                return ((Number) comparison.invoke(obj, obj2)).intValue();
            case 2:
                NullChecks.checkNotNull(comparison, "$tmp0");
                return ((Number) comparison.invoke(obj, obj2)).intValue();
            case 3:
                NullChecks.checkNotNull(comparison, "$tmp0");
                return ((Number) comparison.invoke(obj, obj2)).intValue();
            case 4:
                NullChecks.checkNotNull(comparison, "$tmp0");
                return ((Number) comparison.invoke(obj, obj2)).intValue();
            default:
                NullChecks.checkNotNull(comparison, "$tmp0");
                return ((Number) comparison.invoke(obj, obj2)).intValue();
        }
    }
}
