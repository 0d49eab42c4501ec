/*
 * Table from ProfileBlockableState ordinals to small case numbers (On to 1, Off to 2, Unmanaged to
 * 3), so a switch on an int can dispatch on the state.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui;

import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockableState;

public abstract class ProfileBlockableStateSwitchMap {

    public static final int[] $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$profile$ProfileBlockableState;

    static {
        // The array is sized from values(), so every ordinal has a slot. Any slot not assigned
        // below keeps 0, which matches none of the case numbers.
        int[] ordinals = new int[ProfileBlockableState.values().length];
        // Constants missing at runtime are skipped.
        try {
            ordinals[ProfileBlockableState.On.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ProfileBlockableState.Off.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ProfileBlockableState.Unmanaged.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$profile$ProfileBlockableState = ordinals;
    }
}
