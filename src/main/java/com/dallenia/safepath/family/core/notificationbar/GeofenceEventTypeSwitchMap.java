/*
 * Maps GeofenceEventType ordinals to the case numbers 1 for IN and 2 for OUT, filled once at class
 * load for int-based switches.
 */
package com.dallenia.safepath.family.core.notificationbar;

import com.dallenia.safepath.family.core.data.model.GeofenceEventType;

public abstract class GeofenceEventTypeSwitchMap {
    public static final int[] $SwitchMap$com$dallenia$safepath$family$core$data$model$GeofenceEventType;

    static {
        int[] map = new int[GeofenceEventType.values().length];
        $SwitchMap$com$dallenia$safepath$family$core$data$model$GeofenceEventType = map;
        // A constant missing at runtime is skipped, and its slot stays 0, which no case uses.
        try {
            map[GeofenceEventType.IN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$dallenia$safepath$family$core$data$model$GeofenceEventType[GeofenceEventType.OUT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
