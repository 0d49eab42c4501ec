/*
 * Orders items either as numbers or as DaySelectorDay dates, chosen once per instance by
 * comparisonType.
 */
package com.dallenia.safepath.family.core.helpers;

import com.dallenia.safepath.family.core.data.model.DaySelectorDay;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    // 0 compares numbers, any other value compares days by date.
    public final int comparisonType;

    public SortComparator(int comparisonType) {
        this.comparisonType = comparisonType;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.comparisonType) {
            case 0:
                // Ascending int order; values are narrowed with intValue, so 2.9 and 2 compare as
                // equal.
                return kotlin.comparisons.ComparisonsKt.compareValues(((Number) first).intValue(), ((Number) second).intValue());
            default:
                // Kotlin's compareValues puts a null date before any non-null one; the dates must
                // be Comparable.
                return kotlin.comparisons.ComparisonsKt.compareValues(((DaySelectorDay) first).getDate(), ((DaySelectorDay) second).getDate());
        }
    }
}
