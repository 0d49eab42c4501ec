/*
 * Builds a table at class load that maps each AvatarOption ordinal to a switch case number:
 * TakePhoto gives 1, OpenLibrary 2 and ChooseAvatar 3.
 */
package com.dallenia.safepath.family.core.activity.invite.adult;

import com.dallenia.safepath.family.core.activity.invite.composable.AvatarOption;

public abstract class AvatarOptionOrdinalMap {
    // Maps each AvatarOption ordinal to its switch case index.
    public static final int[] $SwitchMap$com$dallenia$safepath$family$core$activity$invite$composable$AvatarOption;

    static {
        // The array is sized from values(), so any other constant stays 0 and reaches a switch's
        // default branch.
        int[] ordinals = new int[AvatarOption.values().length];
        // Each entry is set on its own, so a constant missing at run time skips only its own
        // entry.
        try {
            ordinals[AvatarOption.TakePhoto.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[AvatarOption.OpenLibrary.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[AvatarOption.ChooseAvatar.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$dallenia$safepath$family$core$activity$invite$composable$AvatarOption = ordinals;
    }
}
