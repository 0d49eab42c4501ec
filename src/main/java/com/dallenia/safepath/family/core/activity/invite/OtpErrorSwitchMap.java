/*
 * Builds a table indexed by ErrorType ordinal for OTP error handling: INVALID_OTP is 1,
 * FORCE_LOGOUT 2, SUBSCRIPTION_FEATURE_NOT_ALLOWED 3, NO_CONNECTION 4, and every other type 0.
 */
package com.dallenia.safepath.family.core.activity.invite;

import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;

public abstract class OtpErrorSwitchMap {
    public static final int[] $SwitchMap$com$dallenia$safepath$family$shared$retrofit$errors$ErrorCode;

    static {
        // Sized by values(), so any ordinal is in range; each entry's NoSuchFieldError is caught
        // on its own, leaving just that slot at 0.
        int[] array = new int[ErrorType.values().length];
        try {
            array[ErrorType.INVALID_OTP.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            array[ErrorType.FORCE_LOGOUT.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError2) {}
        try {
            array[ErrorType.SUBSCRIPTION_FEATURE_NOT_ALLOWED.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError3) {}
        try {
            array[ErrorType.NO_CONNECTION.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError4) {}
        $SwitchMap$com$dallenia$safepath$family$shared$retrofit$errors$ErrorCode = array;
    }
}
