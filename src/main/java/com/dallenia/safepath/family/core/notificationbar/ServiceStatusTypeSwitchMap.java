/*
 * Holds an array indexed by ServiceStatusType ordinal: WIFI holds 1, LOCATION_SERVICES 2, UPDATE
 * 3, and any other constant 0. The array is sized from values() when the class initializes, and
 * each NoSuchFieldError catch lets a constant that is absent at runtime keep slot 0.
 */
package com.dallenia.safepath.family.core.notificationbar;

import com.dallenia.safepath.family.core.data.model.ServiceStatusType;

// Maps ServiceStatusType constants to switch case indices.
public abstract class ServiceStatusTypeSwitchMap
{
    public static final int[] $SwitchMap$com$dallenia$safepath$family$core$data$model$ServiceStatusType = new int[ServiceStatusType.values().length];

    static {
        try {
            $SwitchMap$com$dallenia$safepath$family$core$data$model$ServiceStatusType[ServiceStatusType.WIFI.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$dallenia$safepath$family$core$data$model$ServiceStatusType[ServiceStatusType.LOCATION_SERVICES.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$dallenia$safepath$family$core$data$model$ServiceStatusType[ServiceStatusType.UPDATE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
    }
}
