/*
 * Maps PayloadType ordinals to case numbers, Text to 1 and Voice to 2, for int-based switches; all
 * other slots stay 0.
 */
package com.dallenia.safepath.family.core.adapter;

import com.dallenia.safepath.family.core.data.model.PayloadType;

public abstract class PayloadTypeSwitchMap {
    public static final int[] $SwitchMap$com$dallenia$safepath$family$core$data$model$PayloadType = new int[PayloadType.values().length];

    static {
        // Each assignment is caught on its own, so a constant missing at run time leaves its slot
        // at 0 instead of failing class setup.
        try {
            $SwitchMap$com$dallenia$safepath$family$core$data$model$PayloadType[PayloadType.Text.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$dallenia$safepath$family$core$data$model$PayloadType[PayloadType.Voice.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
