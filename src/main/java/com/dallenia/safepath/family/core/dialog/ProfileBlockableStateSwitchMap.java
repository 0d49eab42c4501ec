/*
 * Maps each ProfileBlockableState ordinal to a fixed case number (On to 1, Off to 2, Unmanaged to
 * 3) for switch statements on that state. Each slot is set in its own try block that catches
 * NoSuchFieldError, so a constant missing at runtime leaves its slot at 0.
 */
package com.dallenia.safepath.family.core.dialog;

import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockableState;

public abstract class ProfileBlockableStateSwitchMap {

    public static final int[] $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$profile$ProfileBlockableState;

    static {
        // Unset slots keep 0, which no case number uses.
        int[] iArr = new int[ProfileBlockableState.values().length];
        try {
            iArr[ProfileBlockableState.On.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ProfileBlockableState.Off.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ProfileBlockableState.Unmanaged.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$profile$ProfileBlockableState = iArr;
    }
}
