/*
 * Which home-base banner the family hub shows: the footer banner, the offline header banner or
 * none. entries is built once from values() when the class loads.
 */
package com.dallenia.safepath.family.core.fragment.tab.family;


import kotlin.enums.EnumEntries;

public enum HomeBaseBannerState {
    HomeBase,
    OfflineHomeBase,
    NoBanner;

    private static final EnumEntries<HomeBaseBannerState> entries;

    public static EnumEntries<HomeBaseBannerState> getEntries() {
        return entries;
    }

    static {
        entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    }
}
