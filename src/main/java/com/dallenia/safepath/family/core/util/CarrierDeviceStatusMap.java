/*
 * Lookup table from each CarrierDeviceStatus ordinal to a fixed case number from 1 to 6, filled
 * once when the class loads.
 */
package com.dallenia.safepath.family.core.util;

import com.dallenia.safepath.family.core.data.model.CarrierDeviceStatus;

public abstract class CarrierDeviceStatusMap {
    public static final int[] $SwitchMap$com$dallenia$safepath$family$core$data$model$CarrierDeviceStatus;

    static {
        // Sized to every constant, so any constant not set below keeps 0. Each NoSuchFieldError
        // catch leaves that slot at 0 instead of failing class initialization when a listed
        // constant no longer exists.
        int[] mapping = new int[CarrierDeviceStatus.values().length];
        try {
            mapping[CarrierDeviceStatus.NoDevices.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CarrierDeviceStatus.NotCarrierDevice.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CarrierDeviceStatus.MultipleDevices.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CarrierDeviceStatus.NoNumberOnDefault.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CarrierDeviceStatus.PendingDefault.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CarrierDeviceStatus.OneDevice.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dallenia$safepath$family$core$data$model$CarrierDeviceStatus = mapping;
    }
}
