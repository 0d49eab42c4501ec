/*
 * Second lookup table, with the same content, from a PinCodeState ordinal to the case numbers 1 to
 * 3, filled once at class initialisation.
 */
package com.dallenia.safepath.family.core.activity.settings;

public abstract class PinCodeStateSwitchMap2 {
    public static final int[] $SwitchMap$com$dallenia$safepath$family$core$activity$settings$PinCodeState;

    static {
        // Any slot whose constant is missing at run time stays 0 because of the catch blocks;
        // InputState, ordinal 2, maps to 3.
        int[] iArr = new int[PinCodeState.values().length];
        try {
            iArr[PinCodeState.SetState.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PinCodeState.VerifyState.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[PinCodeState.InputState.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$dallenia$safepath$family$core$activity$settings$PinCodeState = iArr;
    }
}
