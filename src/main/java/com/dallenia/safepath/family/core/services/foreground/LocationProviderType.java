/*
 * Two location sources, FUSED and GPS; getEntries returns a Kotlin EnumEntries list built once
 * from values().
 */
package com.dallenia.safepath.family.core.services.foreground;


public enum LocationProviderType {
    FUSED,
    GPS;

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
