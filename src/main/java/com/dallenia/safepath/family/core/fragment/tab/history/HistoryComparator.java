/*
 * Comparator whose kind picks the sort key: 0 orders Devices by name, 1 orders HistoryItemEntry
 * values by event type, and any other kind orders them by event date.
 */
package com.dallenia.safepath.family.core.fragment.tab.history;

import com.dallenia.safepath.family.core.data.model.HistoryItemEntry;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;

import java.util.Comparator;

public final class HistoryComparator implements Comparator {
    /**
     * Fixed at construction. Any value other than 0 or 1 falls through to date order.
     */
    public final int kind;

    public HistoryComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0:
                // Kotlin's compareValues places null before any non-null value, so devices without
                // a name sort first.
                return kotlin.comparisons.ComparisonsKt.compareValues(((Device) first).getName(), ((Device) second).getName());
            case 1:
                return kotlin.comparisons.ComparisonsKt.compareValues(((HistoryItemEntry) first).getEvent().getType(), ((HistoryItemEntry) second).getEvent().getType());
            default:
                return kotlin.comparisons.ComparisonsKt.compareValues(((HistoryItemEntry) first).getEvent().getDate(), ((HistoryItemEntry) second).getEvent().getDate());
        }
    }
}
