/*
 * Same kind of table as ProfileTypeOrdinals but covering only Admin (1), Viewer (2) and Child (3);
 * every other ProfileType, Thing included, maps to 0.
 */
package com.dallenia.safepath.family.core.activity.invite;

import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;

public abstract class ProfileTypeSubsetOrdinals {
    public static final int[] $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$profile$ProfileType;

    static {
        // Sized by values().length so that every ordinal has a slot, even the ones left at 0.
        int[] switchMap = new int[ProfileType.values().length];
        try {
            switchMap[ProfileType.Admin.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[ProfileType.Viewer.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[ProfileType.Child.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$profile$ProfileType = switchMap;
    }
}
