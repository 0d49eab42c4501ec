/*
 * Two-state day selection, all days or none. getEntries returns a list built once from values()
 * when the class loads.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main;

public enum DaysSelection {
    ALL_DAYS_SELECTED,
    NO_DAYS_SELECTED;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
