package com.dallenia.safepath.family.core.activity.settings.base;

import com.android.billingclient.api.x;

import kotlin.enums.EnumEntries;

/**
 * Values available as a cached entry list through getEntries.
 */
public enum SettingAccountViewType {
    DeactivateAccount,
    DeleteLocation,
    DownloadPersonalInformation;

    private static final EnumEntries<SettingAccountViewType> $ENTRIES = x.A(values());

    public static EnumEntries<SettingAccountViewType> getEntries() {
        return $ENTRIES;
    }
}
