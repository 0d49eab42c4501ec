/*
 * Pairs each support line with the tel: URI to dial and the name of its dial event, read through
 * the two getters.
 */
package com.att.securefamilyplus.helpers;


public enum SupportDialNumber {
    AttCricket("tel:611", "AccountSupportDial611Btn"),
    Agnostic("tel:+1-800-555-0100", "AccountSupportDial800Btn");

    /**
     * Built once from values() and returned by getEntries for Kotlin-style entry access.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String dialEventName;
    private final String phoneNumber;

    SupportDialNumber(String str, String str2) {
        this.phoneNumber = str;
        this.dialEventName = str2;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getDialEventName() {
        return this.dialEventName;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }
}
