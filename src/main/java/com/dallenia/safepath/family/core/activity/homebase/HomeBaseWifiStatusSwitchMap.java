/*
 * A lookup table for switching on WifiStatus values, built once when the class initializes.
 */
package com.dallenia.safepath.family.core.activity.homebase;

import com.dallenia.safepath.homebase.data.model.WifiStatus;

public abstract class HomeBaseWifiStatusSwitchMap {
    // maps WifiStatus ordinals to switch case labels
    public static final int[] $SwitchMap$com$dallenia$safepath$homebase$data$model$WifiStatus;

    static {
        int[] mapping = new int[WifiStatus.values().length];
        // Only PAIRED gets label 1; other statuses stay 0, as does PAIRED if missing at runtime.
        try {
            mapping[WifiStatus.PAIRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$dallenia$safepath$homebase$data$model$WifiStatus = mapping;
    }
}
