/*
 * Builds a lookup from ProfileType ordinal to a small case number: Admin maps to 1, Viewer to 2,
 * Child to 3, and any other type to 0. Each entry is guarded, so an absent enum constant leaves
 * its slot at 0 instead of failing class setup.
 */
package com.att.securefamilyplus.activities.invite;

import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;

public abstract class ProfileTypeMappings {
    public static final int[] $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$profile$ProfileType;

    static {
        int[] is = new int[ProfileType.values().length];
        try {
            // The array is indexed by ordinal, so if Admin has ordinal 0, slot 0 holds 1.
            is[ProfileType.Admin.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProfileType.Viewer.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProfileType.Child.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$profile$ProfileType = is;
    }
}
