/*
 * Holds two lookup tables, indexed by enum ordinal, that turn ProfileType and ErrorType constants
 * into small case numbers for switch statements. Mapped constants get 1, 2 or 3, and any other
 * constant keeps the array default of 0.
 */
package com.dallenia.safepath.family.core.activity.privacy;

import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;

public abstract class PrivacyStatementSwitchMaps {
    public static final int[] $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$profile$ProfileType;
    public static final int[] $SwitchMap$com$dallenia$safepath$family$shared$retrofit$errors$ErrorType;

    static {
        // Sized from values() so every ordinal is a valid index, including constants that get no
        // case number.
        int[] profileTypes = new int[ProfileType.values().length];
        // Each entry sits in its own try, so a constant missing at run time raises
        // NoSuchFieldError, skips only that entry and leaves it at 0.
        try {
            profileTypes[ProfileType.Admin.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            profileTypes[ProfileType.Viewer.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            profileTypes[ProfileType.Child.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$profile$ProfileType = profileTypes;
        int[] errorTypes = new int[ErrorType.values().length];
        try {
            // Example: FORCE_LOGOUT reads 1 and NO_CONNECTION reads 2; every other ErrorType reads
            // 0 and so matches no numbered case.
            errorTypes[ErrorType.FORCE_LOGOUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorTypes[ErrorType.NO_CONNECTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$dallenia$safepath$family$shared$retrofit$errors$ErrorType = errorTypes;
    }
}
