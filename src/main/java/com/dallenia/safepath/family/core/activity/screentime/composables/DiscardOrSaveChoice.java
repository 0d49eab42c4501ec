package com.dallenia.safepath.family.core.activity.screentime.composables;

public enum DiscardOrSaveChoice {
    DISCARD,
    SAVE;

    /**
     * Cached once from values(), so getEntries() returns the same object every call.
     */
    private static final kotlin.enums.a entries = com.android.billingclient.api.x.A(values());

    public static kotlin.enums.a getEntries() {
        return entries;
    }
}
