/*
 * Filled once during class initialization: each array is sized to its enum's constant count and
 * indexed by ordinal, holding a case number from 1 upward, while constants not listed keep the
 * default 0 and match no case.
 */
package com.att.securefamilyplus.helpers;

import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;
import com.dallenia.safepath.family.shared.retrofit.errors.ApiErrorType;

// Ordinal lookup tables used by switches over ProfileType and ApiErrorType.
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$profile$ProfileType;
    public static final int[] $SwitchMap$com$dallenia$safepath$family$shared$retrofit$errors$b;

    static {
        int[] profileTypes = new int[ProfileType.values().length];
        // Each assignment has its own try block, so if a constant is missing from the enum at
        // runtime, the NoSuchFieldError only leaves that slot at 0 rather than failing
        // initialization of the whole class.
        try {
            profileTypes[ProfileType.Admin.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            profileTypes[ProfileType.Viewer.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$profile$ProfileType = profileTypes;
        int[] errorTypes = new int[ApiErrorType.values().length];
        try {
            // Example: INVALID_OTP reads 1 and NO_CONNECTION reads 4, while any ApiErrorType
            // constant not listed below reads 0.
            errorTypes[ApiErrorType.INVALID_OTP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            errorTypes[ApiErrorType.FORCE_LOGOUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            errorTypes[ApiErrorType.SUBSCRIPTION_FEATURE_NOT_ALLOWED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            errorTypes[ApiErrorType.NO_CONNECTION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dallenia$safepath$family$shared$retrofit$errors$b = errorTypes;
    }
}
