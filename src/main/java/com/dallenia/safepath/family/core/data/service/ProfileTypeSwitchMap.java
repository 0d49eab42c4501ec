/*
 * Maps each ProfileType ordinal to a stable case number, so switches can branch on the int rather
 * than on the ordinal, which shifts when constants are reordered. Admin is 1, Viewer is 2, Child
 * is 3, Home is 4 and Thing is 5. Any other constant keeps the default 0.
 */
package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;

public abstract class ProfileTypeSwitchMap {
    public static final int[] $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$profile$ProfileType = new int[ProfileType.values().length];

    static {
        try {
            // Each assignment sits in its own try, so one constant missing at run time leaves only
            // its own slot at 0 while the others are still filled.
            $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$profile$ProfileType[ProfileType.Admin.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$profile$ProfileType[ProfileType.Viewer.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$profile$ProfileType[ProfileType.Child.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$profile$ProfileType[ProfileType.Home.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$profile$ProfileType[ProfileType.Thing.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
