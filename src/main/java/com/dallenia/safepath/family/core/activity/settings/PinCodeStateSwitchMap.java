/*
 * Lookup table from a PinCodeState ordinal to the fixed case numbers 1 to 3, built once when the
 * class initialises.
 */
package com.dallenia.safepath.family.core.activity.settings;

public abstract class PinCodeStateSwitchMap {
    public static final int[] $SwitchMap$com$dallenia$safepath$family$core$activity$settings$PinCodeState;

    static {
        // Each store is guarded, so a constant missing at run time leaves its slot at 0 instead of
        // failing class initialisation; SetState, ordinal 0, gets 1.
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
