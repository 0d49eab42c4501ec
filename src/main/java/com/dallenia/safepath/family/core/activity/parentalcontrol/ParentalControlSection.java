package com.dallenia.safepath.family.core.activity.parentalcontrol;

import com.android.billingclient.api.x;

/**
 * Sections of the parental control screen; NonVisible is a member like the others.
 */
public enum ParentalControlSection {

    Category,
    Platform,
    PrivacyAndSafety,
    NonVisible;

    /**
     * Built once from values(), so the order follows the declaration order.
     */
    private static final kotlin.enums.a ENTRIES = x.A(values());

    public static kotlin.enums.a getEntries() {
        return ENTRIES;
    }
}
