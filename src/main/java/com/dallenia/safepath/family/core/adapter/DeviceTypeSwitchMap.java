/*
 * Maps DeviceType ordinals to small case numbers (SmartPhone 1, Tracker 2, Wearable 3) so a switch
 * on device type can use a plain int lookup.
 */
package com.dallenia.safepath.family.core.adapter;

import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;

public abstract class DeviceTypeSwitchMap {
    public static final int[] $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$device$DeviceType;

    static {
        int[] iArr = new int[DeviceType.values().length];
        // Each assignment has its own catch, so a constant absent from DeviceType at run time
        // leaves only its slot at 0 and class setup still succeeds.
        try {
            iArr[DeviceType.SmartPhone.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[DeviceType.Tracker.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[DeviceType.Wearable.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$device$DeviceType = iArr;
    }
}
