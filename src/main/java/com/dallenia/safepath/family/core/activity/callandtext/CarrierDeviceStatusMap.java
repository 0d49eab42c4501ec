/*
 * Maps each carrier device status to a fixed case number so code can switch on it by ordinal:
 * NoNumberOnDefault 1 through MultipleDevices 5, with any other status left at 0.
 */
package com.dallenia.safepath.family.core.activity.callandtext;

import com.dallenia.safepath.family.core.data.model.CarrierDeviceStatus;

public abstract class CarrierDeviceStatusMap {
    public static final int[] $SwitchMap$com$dallenia$safepath$family$core$data$model$CarrierDeviceStatus;

    static {
        int[] is = new int[CarrierDeviceStatus.values().length];
        // Each entry sits in its own try, so a status missing at run time skips only its own entry
        // instead of failing class setup.
        try {
            is[CarrierDeviceStatus.NoNumberOnDefault.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {}
        try {
            is[CarrierDeviceStatus.PendingDefault.ordinal()] = 2;
        } catch (NoSuchFieldError e1) {}
        try {
            is[CarrierDeviceStatus.NoDevices.ordinal()] = 3;
        } catch (NoSuchFieldError e1) {}
        try {
            is[CarrierDeviceStatus.NotCarrierDevice.ordinal()] = 4;
        } catch (NoSuchFieldError e1) {}
        try {
            is[CarrierDeviceStatus.MultipleDevices.ordinal()] = 5;
        } catch (NoSuchFieldError e1) {}
        $SwitchMap$com$dallenia$safepath$family$core$data$model$CarrierDeviceStatus = is;
    }
}
