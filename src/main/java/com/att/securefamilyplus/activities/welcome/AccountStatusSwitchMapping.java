/*
 * Builds a lookup from each AccountStatus ordinal to a case number so a switch can branch on
 * status: ACTIVE gives 1, EXPIRED gives 2, and any other status gives 0.
 */
package com.att.securefamilyplus.activities.welcome;

import com.dallenia.safepath.family.core.data.model.core.account.AccountStatus;

/** Maps AccountStatus ordinals to switch case indices. */
public abstract class AccountStatusSwitchMapping {
    public static final int[] $SwitchMap$com$dallenia$safepath$family$core$data$model$core$account$AccountStatus;

    static {
        int[] is = new int[AccountStatus.values().length];
        // If a constant is absent from the enum at run time, NoSuchFieldError is caught and its
        // slot stays 0, so the class still initializes.
        try {
            is[AccountStatus.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountStatus.EXPIRED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dallenia$safepath$family$core$data$model$core$account$AccountStatus = is;
    }
}
