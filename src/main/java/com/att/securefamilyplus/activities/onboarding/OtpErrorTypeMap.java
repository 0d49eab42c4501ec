/*
 * Builds a table from AccountRestriction ordinal to switch label: 1 for PROHIBITED, 2 for
 * SUSPENDED, and 0 for every other constant.
 */
package com.att.securefamilyplus.activities.onboarding;

import com.att.securefamilyplus.exception.AccountRestriction;

public abstract class OtpErrorTypeMap {
    public static final int[] $SwitchMap$com$att$securefamilyplus$exception$AccountRestriction;

    static {
        int[] ordinals = new int[AccountRestriction.values().length];
        // Catching NoSuchFieldError lets the table still load if a constant is absent at runtime.
        try {
            ordinals[AccountRestriction.PROHIBITED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[AccountRestriction.SUSPENDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$att$securefamilyplus$exception$AccountRestriction = ordinals;
    }
}
