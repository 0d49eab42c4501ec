/*
 * Maps each DeviceType ordinal to a fixed case number: 1 for SmartPhone, 2 for ProfileDevice, and
 * 0 for every other constant. A switch can then branch on the number.
 */
package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;

public abstract class DeviceTypeSwitchMap {
    public static final int[] $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$device$DeviceType;

    static {
        int[] is = new int[DeviceType.values().length];
        try {
            is[DeviceType.SmartPhone.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[DeviceType.ProfileDevice.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$device$DeviceType = is;
    }
}
