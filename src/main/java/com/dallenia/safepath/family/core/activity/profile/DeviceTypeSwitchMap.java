/*
 * Holds a lookup table from DeviceType ordinal to the case numbers that switch statements use:
 * FeaturePhone 1, Tracker 2, Wearable 3, and 0 for every other type.
 */
package com.dallenia.safepath.family.core.activity.profile;

import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;

public abstract class DeviceTypeSwitchMap {
    public static final int[] $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$device$DeviceType = new int[DeviceType.values().length];

    static {
        // Each entry has its own try. If a constant is missing at run time, the NoSuchFieldError
        // is skipped and the other entries are still filled.
        try {
            $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$device$DeviceType[DeviceType.FeaturePhone.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$device$DeviceType[DeviceType.Tracker.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$device$DeviceType[DeviceType.Wearable.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
