/*
 * Holds three lookup tables, each indexed by an enum constant's ordinal, that turn
 * ContentFiltersDestination, ProfileBlockableState and ProfileAgeGroup values into small case
 * numbers starting at 1 for use in switch statements. The static initializer fills them once, when
 * the class is first used. A slot that no assignment reaches stays 0, which matches no numbered
 * case.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters;

import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui.ContentFiltersDestination;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockableState;
import com.dallenia.safepath.family.shared.data.model.parentalcontrol.ProfileAgeGroup;

public abstract class ContentFiltersSwitchMap {
    public static final int[] $SwitchMap$com$dallenia$safepath$family$core$activity$parentalcontrol$contentfilters$ui$ContentFiltersDestination;
    public static final int[] $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$profile$ProfileBlockableState;
    public static final int[] $SwitchMap$com$dallenia$safepath$family$shared$data$model$parentalcontrol$ProfileAgeGroup;

    static {
        // Sized from values() at run time, so the table has one slot per constant the enum
        // actually has. Each assignment sits in its own try, so a constant absent at run time
        // (NoSuchFieldError) leaves only its own slot at 0 while the others still get filled.
        int[] destinations = new int[ContentFiltersDestination.values().length];
        try {
            destinations[ContentFiltersDestination.ContentFiltersScreen.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            destinations[ContentFiltersDestination.ContentFiltersManageWebsitesScreen.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            destinations[ContentFiltersDestination.ContentFiltersWebsiteDetailsScreen.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            destinations[ContentFiltersDestination.ContentFiltersHelpScreen.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dallenia$safepath$family$core$activity$parentalcontrol$contentfilters$ui$ContentFiltersDestination = destinations;
        // ProfileBlockableState.Off, for example, always maps to 2 whatever its ordinal is, so a
        // switch keyed on these numbers does not depend on the enum's declaration order.
        int[] blockableStates = new int[ProfileBlockableState.values().length];
        try {
            blockableStates[ProfileBlockableState.On.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            blockableStates[ProfileBlockableState.Off.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            blockableStates[ProfileBlockableState.Unmanaged.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$profile$ProfileBlockableState = blockableStates;
        int[] ageGroups = new int[ProfileAgeGroup.values().length];
        try {
            ageGroups[ProfileAgeGroup.Adult.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ageGroups[ProfileAgeGroup.Teen.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ageGroups[ProfileAgeGroup.Kid.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dallenia$safepath$family$shared$data$model$parentalcontrol$ProfileAgeGroup = ageGroups;
    }
}
