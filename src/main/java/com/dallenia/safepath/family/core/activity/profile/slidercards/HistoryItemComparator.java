/*
 * Orders history entries by one field of their event, picked once by sortField at construction, so
 * a list sorted with it is grouped by type or arranged by date.
 */
package com.dallenia.safepath.family.core.activity.profile.slidercards;


import com.dallenia.safepath.family.core.data.model.HistoryItemEntry;

import java.util.Comparator;

public final class HistoryItemComparator implements Comparator<HistoryItemEntry> {

    // 0 orders by event type, any other value by event date
    public final int sortField;

    private static final int SORT_TYPE = 0;

    public HistoryItemComparator(int sortField) {
        this.sortField = sortField;
    }

    @Override
    public int compare(HistoryItemEntry lhs, HistoryItemEntry rhs) {
        switch (this.sortField) {
            case SORT_TYPE:
                // Kotlin's compareValues returns 0 when both values are null and puts a null
                // before any non-null value, so entries with a missing type or date sort first.
                return kotlin.comparisons.ComparisonsKt.compareValues(lhs.getEvent().getType(), rhs.getEvent().getType());
            default:
                return kotlin.comparisons.ComparisonsKt.compareValues(lhs.getEvent().getDate(), rhs.getEvent().getDate());
        }
    }

}
