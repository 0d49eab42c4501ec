/*
 * Defines the two account restriction states and exposes them as a Kotlin EnumEntries list built
 * once.
 */
package com.att.securefamilyplus.exception;


public enum AccountRestriction {
    SUSPENDED,
    PROHIBITED;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
