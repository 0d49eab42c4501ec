/*
 * A table from ConsentErrorCode ordinals to the case numbers 1 to 3 used by switch statements;
 * ordinals not listed stay 0.
 */
package com.dallenia.safepath.family.core.retrofit.interceptors;

import com.dallenia.safepath.family.shared.retrofit.errors.ConsentErrorCode;

public abstract class ErrorTypeSwitchMap {
    public static final int[] $SwitchMap$com$dallenia$safepath$family$shared$retrofit$errors$ConsentErrorCode;

    static {
        int[] iArr = new int[ConsentErrorCode.values().length];
        // Each entry has its own catch, so a constant missing from the enum at runtime skips only
        // that entry and class initialization still succeeds.
        try {
            iArr[ConsentErrorCode.PARENTAL_CONSENT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ConsentErrorCode.PRIVACY_POLICY.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ConsentErrorCode.TERMS_AND_CONDITIONS.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$dallenia$safepath$family$shared$retrofit$errors$ConsentErrorCode = iArr;
    }
}
