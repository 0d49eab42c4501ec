/*
 * Builds a lookup table from ProfileType ordinal to small case numbers: Admin maps to 1, Viewer to
 * 2, Child to 3, and every other ordinal stays 0.
 */
package com.dallenia.safepath.family.core.activity.permission;

import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;

public abstract class ProfileTypeSwitchMap2 {
    public static final int[] $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$profile$ProfileType;

    static {
        int[] iArr = new int[ProfileType.values().length];
        $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$profile$ProfileType = iArr;
        // Each assignment has its own try, so a missing constant (NoSuchFieldError) leaves only
        // its slot at 0 and the rest still fill.
        try {
            iArr[ProfileType.Admin.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$profile$ProfileType[ProfileType.Viewer.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$profile$ProfileType[ProfileType.Child.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
    }
}
