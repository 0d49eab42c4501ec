/*
 * Builds a lookup table from ProfileBlockableState ordinals to case numbers for switches over that
 * enum: On is 1, Off is 2, Unmanaged is 3.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters;

import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockableState;

public abstract class ContentFiltersStateMap {
    public static final int[] $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$profile$ProfileBlockableState;

    static {
        int[] states = new int[ProfileBlockableState.values().length];
        // Each entry has its own try, so a constant absent at run time is skipped and its slot
        // stays 0 while the others still load.
        try {
            states[ProfileBlockableState.On.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            states[ProfileBlockableState.Off.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            states[ProfileBlockableState.Unmanaged.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$profile$ProfileBlockableState = states;
    }
}
