/*
 * Builds a lookup from ProfileBlockableState ordinal to a switch case number: On is 1, Off 2 and
 * Unmanaged 3, and any other constant maps to 0.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters;

import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockableState;

/**
 * Switch table for {@link ProfileBlockableState} constants.
 */
public abstract class ProfileBlockableStateMapping {
    public static final int[] $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$profile$ProfileBlockableState;

    static {
        // The table is sized from values() when the class loads, so it has a slot for every
        // constant present at run time; each assignment's own catch skips a missing constant.
        int[] mapping = new int[ProfileBlockableState.values().length];
        try {
            mapping[ProfileBlockableState.On.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProfileBlockableState.Off.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProfileBlockableState.Unmanaged.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$profile$ProfileBlockableState = mapping;
    }

}
