/*
 * Builds a lookup from ProfileAgeGroup ordinal to a switch case number: Adult is 1, Teen 2 and Kid
 * 3, and any other constant is left at 0.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters;

import com.dallenia.safepath.family.shared.data.model.parentalcontrol.ProfileAgeGroup;

/**
 * Switch table for {@link ProfileAgeGroup} constants.
 */
public abstract class ProfileAgeGroupMapping {
    public static final int[] $SwitchMap$com$dallenia$safepath$family$shared$data$model$parentalcontrol$ProfileAgeGroup;

    static {
        int[] mapping = new int[ProfileAgeGroup.values().length];
        // Each entry has its own try, so a constant missing at run time drops only that entry and
        // keeps the rest.
        try {
            mapping[ProfileAgeGroup.Adult.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProfileAgeGroup.Teen.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProfileAgeGroup.Kid.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dallenia$safepath$family$shared$data$model$parentalcontrol$ProfileAgeGroup = mapping;
    }

}
