/*
 * Which end of the quiet mode window a time picker edits; anything not START means end.
 */
package com.dallenia.safepath.family.core.fragment.quietmode;

import kotlin.enums.EnumEntries;

public enum TimePickerType {
    START,
    END;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
