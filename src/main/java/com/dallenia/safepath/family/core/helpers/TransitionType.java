package com.dallenia.safepath.family.core.helpers;

/**
 * Order matters if ordinals are stored or compared; getEntries returns the cached list of all
 * constants.
 */
public enum TransitionType {
    SLIDE_HORIZONTAL,
    FADE,
    NONE;

    private static final kotlin.enums.a $ENTRIES = com.android.billingclient.api.x.A(values());

    public static kotlin.enums.a getEntries() {
        return $ENTRIES;
    }
}
