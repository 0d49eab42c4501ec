/*
 * Four parental control section kinds; the entries list is built once from values() in declaration
 * order.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol;

public enum ParentalControlSection {

    Category,
    Platform,
    PrivacyAndSafety,
    NonVisible;

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }
}
