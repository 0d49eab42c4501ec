/*
 * Builds a table indexed by ErrorType ordinal for device registration errors:
 * SUBSCRIPTION_FEATURE_NOT_ALLOWED maps to 1, DEVICE_ALREADY_REGISTERED to 2, INVALID_PHONE_NUMBER
 * to 3, and all others stay 0.
 */
package com.dallenia.safepath.family.core.activity.invite;

import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;

public abstract class DeviceRegistrationErrorSwitchMap {
    public static final int[] $SwitchMap$com$dallenia$safepath$family$shared$retrofit$errors$ErrorCode;

    static {
        // Sized from values(), so every ordinal is a valid index; if a constant is absent, its
        // NoSuchFieldError is caught and that slot simply stays 0.
        int[] array = new int[ErrorType.values().length];
        try {
            array[ErrorType.SUBSCRIPTION_FEATURE_NOT_ALLOWED.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            array[ErrorType.DEVICE_ALREADY_REGISTERED.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError2) {}
        try {
            array[ErrorType.INVALID_PHONE_NUMBER.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError3) {}
        $SwitchMap$com$dallenia$safepath$family$shared$retrofit$errors$ErrorCode = array;
    }
}
