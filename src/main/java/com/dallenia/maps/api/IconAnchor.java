/*
 * Marker icon anchor choices; MarkerOptions starts every marker with Center until setIconAnchor
 * changes it.
 */
package com.dallenia.maps.api;

public enum IconAnchor {
    Center,
    Bottom;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
