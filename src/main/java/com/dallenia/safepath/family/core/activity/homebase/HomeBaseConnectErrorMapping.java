/*
 * Builds a table from HomeBaseConnectErrorType ordinals to small case numbers: MULTIPLE_HARDWARE
 * maps to 1, FIRMWARE maps to 2, and every other constant stays 0.
 */
package com.dallenia.safepath.family.core.activity.homebase;

import com.dallenia.safepath.family.core.data.model.HomeBaseConnectErrorType;

public abstract class HomeBaseConnectErrorMapping {
    public static final int[] $SwitchMap$com$dallenia$safepath$family$core$data$model$HomeBaseConnectErrorType;

    static {
        int[] switchMap = new int[HomeBaseConnectErrorType.values().length];
        try {
            switchMap[HomeBaseConnectErrorType.MULTIPLE_HARDWARE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[HomeBaseConnectErrorType.FIRMWARE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$dallenia$safepath$family$core$data$model$HomeBaseConnectErrorType = switchMap;
    }
}
