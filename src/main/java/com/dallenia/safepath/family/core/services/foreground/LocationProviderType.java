package com.dallenia.safepath.family.core.services.foreground;

import com.android.billingclient.api.x;

/**
 * Which location source to use.
 */
public enum LocationProviderType {
    FUSED,
    GPS;

    public static kotlin.enums.a getEntries() {
        return $ENTRIES;
    }

    /**
     * Built from values(), so its order matches the declaration order FUSED, GPS.
     */
    private static final kotlin.enums.a $ENTRIES = x.A(values());
}
