/*
 * Two modes, Categories and Ignore; getEntries returns the entry list built once from values()
 * when the class loads.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui;

public enum CategoryMode {
    Categories,
    Ignore;

    private static final kotlin.enums.EnumEntries<CategoryMode> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<CategoryMode> getEntries() {
        return $ENTRIES;
    }
}
