/*
 * Builds, once when the class loads, a lookup table that turns a ProfileBlockableState ordinal
 * into a small case number for switch statements: Off gives 1, On gives 2 and Unmanaged gives 3.
 */
package com.dallenia.safepath.family.core.activity.internetusage;

import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockableState;

// Maps ProfileBlockableState ordinals to the case numbers of switches over that enum
public abstract class BlockableStateSwitchMap {
    public static final int[] $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$profile$ProfileBlockableState;

    static {
        int[] iArr = new int[ProfileBlockableState.values().length];
        // Each assignment has its own try, so a constant absent at run time (NoSuchFieldError)
        // leaves only its own slot at 0 while the others are still filled.
        try {
            iArr[ProfileBlockableState.Off.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ProfileBlockableState.On.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[ProfileBlockableState.Unmanaged.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$profile$ProfileBlockableState = iArr;
    }
}
