/*
 * Two-state update status that exposes its constants as a Kotlin EnumEntries list.
 */
package com.dallenia.safepath.family.core.component.familyhubprofile;


import kotlin.enums.EnumEntries;

public enum UpdateState {

    UPDATING,
    UPDATED,;

    /**
     * Built once at class load and shared by every getEntries call.
     */
    private static final EnumEntries<UpdateState> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries<UpdateState> getEntries() {
        return $ENTRIES;
    }
}
