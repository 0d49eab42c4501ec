/*
 * Builds a lookup from ErrorType ordinals to case numbers for confirm errors: INVALID_OTP gives 1,
 * CONFLICT gives 2, and every other error type stays 0 in the int array.
 */
package com.dallenia.safepath.family.core.activity.invite;

import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;

public abstract class ConfirmErrorSwitchMap {
    public static final int[] $SwitchMap$com$dallenia$safepath$family$shared$retrofit$errors$ErrorCode;

    static {
        int[] array = new int[ErrorType.values().length];
        try {
            array[ErrorType.INVALID_OTP.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            array[ErrorType.CONFLICT.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError2) {}
        $SwitchMap$com$dallenia$safepath$family$shared$retrofit$errors$ErrorCode = array;
    }
}
