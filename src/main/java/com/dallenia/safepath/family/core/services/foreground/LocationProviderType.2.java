package com.dallenia.safepath.family.core.services.foreground;

import com.android.billingclient.api.x;

import kotlin.enums.EnumEntries;

/**
 * Source that location updates are requested from.
 */
public enum LocationProviderType {
    FUSED,
    GPS;

    /**
     * Built once from values() and reused.
     */
    private static final EnumEntries $ENTRIES = x.A(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
