package com.dallenia.maps.api;

/**
 * A stored style name must match one of these names exactly, or DefaultStyleManager falls back to
 * Streets.
 */
public enum MapStyle {
    Streets,
    Hybrid;

    private static final kotlin.enums.EnumEntries $ENTRIES = com.android.billingclient.api.x.A(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
