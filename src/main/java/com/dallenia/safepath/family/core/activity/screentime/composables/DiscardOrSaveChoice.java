/*
 * Two-value enum for a discard-or-save choice, whose values are also exposed as a Kotlin
 * EnumEntries list built once at class load.
 */
package com.dallenia.safepath.family.core.activity.screentime.composables;

public enum DiscardOrSaveChoice {
    DISCARD,
    SAVE;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }
}
