/*
 * Maps PayloadType ordinals to case numbers, 1 for Text and 2 for Voice, filled once at class
 * load.
 */
package com.dallenia.safepath.family.core.notificationbar;

import com.dallenia.safepath.family.core.data.model.PayloadType;

public abstract class PayloadTypeSwitchMap {
    public static final int[] $SwitchMap$com$dallenia$safepath$family$core$data$model$PayloadType;

    static {
        int[] map = new int[PayloadType.values().length];
        $SwitchMap$com$dallenia$safepath$family$core$data$model$PayloadType = map;
        // A constant missing at runtime is skipped, and its slot stays 0, which no case uses.
        try {
            map[PayloadType.Text.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$dallenia$safepath$family$core$data$model$PayloadType[PayloadType.Voice.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
