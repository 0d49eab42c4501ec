/*
 * Lookup table, built once at class load, from a ContentFiltersDestination ordinal to a case
 * number, where four destinations get 1 to 4 and any other one, such as ContentFiltersScreen,
 * stays 0.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui;

public abstract class ScreenSwitchMapper {
    public static final int[] $SwitchMap$com$dallenia$safepath$family$core$activity$parentalcontrol$contentfilters$ui$ContentFiltersDestination;

    static {
        int[] switchMap = new int[ContentFiltersDestination.values().length];
        // Each store has its own try, so a constant missing from the enum at run time raises a
        // NoSuchFieldError that is swallowed, leaving that slot 0 instead of failing class
        // initialisation.
        try {
            switchMap[ContentFiltersDestination.ContentFiltersSearchScreen.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[ContentFiltersDestination.ContentFiltersManageWebsitesScreen.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[ContentFiltersDestination.ContentFiltersWebsiteDetailsScreen.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[ContentFiltersDestination.ContentFiltersHelpScreen.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dallenia$safepath$family$core$activity$parentalcontrol$contentfilters$ui$ContentFiltersDestination = switchMap;
    }
}
