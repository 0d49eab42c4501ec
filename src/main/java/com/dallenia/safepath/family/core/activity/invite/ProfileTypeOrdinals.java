/*
 * Table from each ProfileType ordinal to a small case number, used when switching on profile
 * types: Admin maps to 1, Viewer to 2, Child to 3 and Thing to 4. Any type not listed keeps the
 * default 0.
 */
package com.dallenia.safepath.family.core.activity.invite;

import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;

public abstract class ProfileTypeOrdinals {
    public static final int[] $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$profile$ProfileType;

    static {
        int[] switchMap = new int[ProfileType.values().length];
        // Each entry sits in its own try block, so a constant that is missing at runtime only
        // leaves its own slot at 0.
        try {
            switchMap[ProfileType.Admin.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[ProfileType.Viewer.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[ProfileType.Child.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[ProfileType.Thing.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$profile$ProfileType = switchMap;
    }
}
