/*
 * Two-value enum, EVENTS and AGGREGATES, that also exposes its values as Kotlin EnumEntries built
 * once from values().
 */
package com.dallenia.safepath.family.core.data.service;

public enum StatisticKind {
    EVENTS,
    AGGREGATES;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }
}
