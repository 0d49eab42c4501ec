package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;

/**
 * Maps DeviceType ordinals to switch case labels; a constant that is absent leaves its slot at 0,
 * the default case.
 */
public abstract class DeviceTypeSwitchMap {
    public static final int[] $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$device$DeviceType;

    static {
        int[] iArr = new int[DeviceType.values().length];
        try {
            iArr[DeviceType.SmartPhone.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[DeviceType.ProfileDevice.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        // Published only after every slot is set, so readers never see a partly filled table.
        $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$device$DeviceType = iArr;
    }
}
