/*
 * Three actions on the custom time limits, each with a lowercase string value; getEntries returns
 * the entries list built once from values().
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom;

import kotlin.enums.EnumEntries;

public enum CustomTimeLimitsAction {
    LAUNCH("launch"),
    SUBMIT("submit"),
    CANCEL("cancel");

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;

    CustomTimeLimitsAction(String str) {
        this.value = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
