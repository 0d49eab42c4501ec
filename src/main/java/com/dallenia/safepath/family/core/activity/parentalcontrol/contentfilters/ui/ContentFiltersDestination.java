/*
 * Five navigation targets for the content filter flow: main, search, manage websites, website
 * details and help screens. getEntries returns the list built from values() at class load.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui;

public enum ContentFiltersDestination {
    ContentFiltersScreen,
    ContentFiltersSearchScreen,
    ContentFiltersManageWebsitesScreen,
    ContentFiltersWebsiteDetailsScreen,
    ContentFiltersHelpScreen;

    private static final kotlin.enums.EnumEntries<ContentFiltersDestination> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<ContentFiltersDestination> getEntries() {
        return $ENTRIES;
    }
}
