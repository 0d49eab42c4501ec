/*
 * Maps DeviceType ordinals to switch labels: Tracker to 1, Wearable to 2, and every other type to
 * the default 0.
 */
package com.dallenia.safepath.family.core.fragment.provision;

import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;

public abstract class DeviceTypeSwitchMap {
    public static final int[] $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$device$DeviceType = new int[DeviceType.values().length];

    static {
        // Each entry is set in its own try block. A constant missing at runtime raises
        // NoSuchFieldError and leaves only its own slot at 0.
        try {
            $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$device$DeviceType[DeviceType.Tracker.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$device$DeviceType[DeviceType.Wearable.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
    }
}
