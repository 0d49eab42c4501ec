/*
 * Builds once, at class load, an int table indexed by AppType ordinal that gives ADULT 1, CHILD 2,
 * STANDARD 3 and MAPS 4.
 */
package com.dallenia.safepath.family.core.managers;

import com.dallenia.safepath.family.core.data.model.AppType;

// Maps AppType ordinals to the case indices used in switch statements.
public abstract class AppTypeSwitchMaps {
    /**
     * Ordinals not set below stay 0; for example, if MAPS has ordinal 3, index 3 holds 4.
     */
    public static final int[] $SwitchMap$com$dallenia$safepath$family$core$data$model$AppType;

    static {
        int[] ordinals = new int[AppType.values().length];
        // Each entry is guarded on its own, so a constant absent at run time, which raises
        // NoSuchFieldError, skips only that entry.
        try {
            ordinals[AppType.ADULT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[AppType.CHILD.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[AppType.STANDARD.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[AppType.MAPS.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$dallenia$safepath$family$core$data$model$AppType = ordinals;
    }
}
