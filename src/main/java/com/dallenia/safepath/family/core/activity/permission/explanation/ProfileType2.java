/*
 * Two-value profile kind, Adult then Child, with an entries list built once from values() and
 * cached.
 */
package com.dallenia.safepath.family.core.activity.permission.explanation;


import kotlin.enums.EnumEntries;

public enum ProfileType2 {
    Adult,
    Child;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
