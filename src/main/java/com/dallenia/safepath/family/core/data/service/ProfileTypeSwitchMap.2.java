package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;

/**
 * Maps ProfileType ordinals to switch case labels, so switches keep working if enum constants are
 * reordered.
 */
public abstract class ProfileTypeSwitchMap {
    public static final int[] $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$profile$ProfileType = new int[ProfileType.values().length];

    static {
        // Each entry is wrapped on its own so that a constant missing at runtime skips only that
        // entry and leaves its slot at 0, the default case.
        try {
            $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$profile$ProfileType[ProfileType.Admin.ordinal()] = 1;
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
        try {
            $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$profile$ProfileType[ProfileType.Thing.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
    }
}
