/*
 * Builds a static table, indexed by DeviceType ordinal, that gives SmartPhone case 1, Tracker 2
 * and Wearable 3. A constant missing at run time is skipped through the caught NoSuchFieldError,
 * and its slot, like any unlisted ordinal, keeps 0.
 */
package com.dallenia.safepath.family.core.helpers;

import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;

public abstract class DeviceTypeSwitchMap {
    public static final int[] $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$device$DeviceType;

    static {
        int[] ordinals = new int[DeviceType.values().length];
        try {
            ordinals[DeviceType.SmartPhone.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[DeviceType.Tracker.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[DeviceType.Wearable.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$device$DeviceType = ordinals;
    }
}
