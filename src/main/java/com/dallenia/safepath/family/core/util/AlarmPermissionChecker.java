/*
 * Stateless singleton that reports whether the running device is on Android 10 (API 29, Q) or
 * later, or on Android 12 (API 31, S) or later.
 */
package com.dallenia.safepath.family.core.util;

import android.os.Build;

public final class AlarmPermissionChecker
        implements BuildVersionProvider {
    public static final AlarmPermissionChecker INSTANCE =
            new AlarmPermissionChecker();

    public final boolean isQOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public final boolean isSOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }
}
