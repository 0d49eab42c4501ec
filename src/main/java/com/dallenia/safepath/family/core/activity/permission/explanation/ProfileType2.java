package com.dallenia.safepath.family.core.activity.permission.explanation;

import com.android.billingclient.api.x;

import kotlin.enums.EnumEntries;

public enum ProfileType2 {
    Adult,
    Child;

    /**
     * Built once from values(), so it follows the declaration order Adult, Child.
     */
    private static final EnumEntries $ENTRIES = x.A(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
