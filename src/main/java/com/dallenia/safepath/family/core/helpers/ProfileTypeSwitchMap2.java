/*
 * Builds once, at class load, a table from ProfileType ordinal to a case number for switches over
 * that enum: Admin 1, Viewer 2, Child 3, Home 4, and any other constant 0.
 */
package com.dallenia.safepath.family.core.helpers;

import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;

public abstract class ProfileTypeSwitchMap2 {
    public static final int[] $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$profile$ProfileType;

    static {
        // The table is sized by values().length so every ordinal is in range; each write has its
        // own try, so a constant absent at run time leaves only its slot at 0.
        final  int[] iArr = new int[ProfileType.values().length];
        $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$profile$ProfileType = iArr;
        try {
            iArr[ProfileType.Admin.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$profile$ProfileType[ProfileType.Viewer.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$profile$ProfileType[ProfileType.Child.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$profile$ProfileType[ProfileType.Home.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
    }
}
