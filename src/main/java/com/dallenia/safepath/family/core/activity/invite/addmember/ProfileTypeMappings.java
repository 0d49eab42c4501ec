/*
 * Builds, once at class load, a table that maps each ProfileType ordinal to a small case number
 * for switch statements.
 */
package com.dallenia.safepath.family.core.activity.invite.addmember;

import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;

public abstract class ProfileTypeMappings {
    /**
     * Indexed by ordinal: Admin gives 1, Child 2 and Thing 3, while every other constant keeps 0.
     */
    public static final int[] $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$profile$ProfileType;

    static {
        int[] ordinals = new int[ProfileType.values().length];
        // Constants missing at runtime are skipped.
        try {
            ordinals[ProfileType.Admin.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ProfileType.Child.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ProfileType.Thing.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$profile$ProfileType = ordinals;
    }
}
