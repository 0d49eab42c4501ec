/*
 * Builds a lookup from ErrorType ordinal to a case number for a switch: UNAUTHORIZED maps to 1,
 * NOT_ALLOWED to 2, CONFLICT to 3, and every other constant to 0.
 */
package com.dallenia.safepath.family.core.debug.billing;

import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;

public abstract class RetrofitErrorSwitchMap {
    public static final int[] $SwitchMap$com$dallenia$safepath$family$shared$retrofit$errors$ErrorType;

    static {
        // Sized to the number of enum constants, so any ordinal is a valid index and the slots
        // start at 0.
        int[] map = new int[ErrorType.values().length];
        try {
            // Each assignment catches NoSuchFieldError, so if a constant is missing at run time
            // its slot is left at 0.
            map[ErrorType.UNAUTHORIZED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ErrorType.NOT_ALLOWED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ErrorType.CONFLICT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$dallenia$safepath$family$shared$retrofit$errors$ErrorType = map;
    }
}
