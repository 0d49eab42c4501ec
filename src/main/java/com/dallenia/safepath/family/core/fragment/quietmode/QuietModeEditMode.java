/*
 * Tells the save click whether to create a quiet mode under a fresh id or keep quietModeId.
 */
package com.dallenia.safepath.family.core.fragment.quietmode;

import kotlin.enums.EnumEntries;

public enum QuietModeEditMode {
    ADD_NEW_QUIET_MODE,
    EDIT_EXISTING_QUIET_MODE;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
