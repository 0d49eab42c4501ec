/*
 * Maps each ProfileBlockableState ordinal to a switch case: 1 for Off, 2 for Unmanaged and 0 for
 * any other state.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom;

import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockableState;

// Switch table for ProfileBlockableState
public abstract class ProfileBlockableStateMapping {
    public static final int[] $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$profile$ProfileBlockableState;

    static {
        int[] ordinals = new int[ProfileBlockableState.values().length];
        // Each assignment sits in its own try, so a constant missing at run time leaves its slot
        // at 0 without stopping the others.
        try {
            ordinals[ProfileBlockableState.Off.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProfileBlockableState.Unmanaged.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$profile$ProfileBlockableState = ordinals;
    }
}
