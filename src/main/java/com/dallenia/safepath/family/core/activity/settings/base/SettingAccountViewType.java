/*
 * Names the three account settings flows a screen can serve. getEntries returns a list built once
 * when the class loads.
 */
package com.dallenia.safepath.family.core.activity.settings.base;


import kotlin.enums.EnumEntries;

public enum SettingAccountViewType {
    DeactivateAccount,
    DeleteLocation,
    DownloadPersonalInformation;

    private static final EnumEntries<SettingAccountViewType> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SettingAccountViewType> getEntries() {
        return $ENTRIES;
    }
}
