/*
 * Map styles; DefaultStyleManager stores one by its name and falls back to Streets.
 */
package com.dallenia.maps.api;

public enum MapStyle {
    Streets,
    Hybrid;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
