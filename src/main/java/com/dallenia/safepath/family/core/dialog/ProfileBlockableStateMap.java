/*
 * Maps ProfileBlockableState ordinals to switch case numbers: On is 1, Off 2 and Unmanaged 3, and
 * any other constant keeps 0. Each assignment is wrapped so that a NoSuchFieldError for a constant
 * missing at run time is caught and leaves that slot at 0.
 */
package com.dallenia.safepath.family.core.dialog;

import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockableState;

public abstract class ProfileBlockableStateMap {
    public static final int[] $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$profile$ProfileBlockableState;

    static {
        // Sized by values().length, so every constant's ordinal is a valid index.
        int[] is = new int[ProfileBlockableState.values().length];
        try {
            is[ProfileBlockableState.On.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProfileBlockableState.Off.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProfileBlockableState.Unmanaged.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$profile$ProfileBlockableState = is;
    }
}
