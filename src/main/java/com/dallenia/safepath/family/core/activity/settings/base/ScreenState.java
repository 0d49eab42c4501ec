package com.dallenia.safepath.family.core.activity.settings.base;

import com.android.billingclient.api.x;

import kotlin.enums.EnumEntries;

/**
 * Values available as a cached entry list through getEntries.
 */
public enum ScreenState {
    LOADING,
    CONFIRMATION,
    ERROR;

    private static final EnumEntries<ScreenState> $ENTRIES = x.A(values());

    public static EnumEntries<ScreenState> getEntries() {
        return $ENTRIES;
    }
}
