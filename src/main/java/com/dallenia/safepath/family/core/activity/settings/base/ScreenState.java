/*
 * Three screen phases: loading, confirmation and error. getEntries returns one list built once
 * from values().
 */
package com.dallenia.safepath.family.core.activity.settings.base;


import kotlin.enums.EnumEntries;

public enum ScreenState {
    LOADING,
    CONFIRMATION,
    ERROR;

    private static final EnumEntries<ScreenState> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ScreenState> getEntries() {
        return $ENTRIES;
    }
}
