package com.dallenia.safepath.family.core.dialog;

import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockableState;

/**
 * Maps the state of a category to the case of the actions sheet: Off to 1, On to 2 and Unmanaged
 * to 3.
 */
public abstract class CategoryDialogSwitchMap {
    public static final int[] $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$profile$ProfileBlockableState;

    static {
        int[] map = new int[ProfileBlockableState.values().length];
        map[ProfileBlockableState.Off.ordinal()] = 1;
        map[ProfileBlockableState.On.ordinal()] = 2;
        map[ProfileBlockableState.Unmanaged.ordinal()] = 3;
        $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$profile$ProfileBlockableState = map;
    }
}
