package com.fenlazo.finder.android.core.util;

import android.os.Build;

/**
 * This class is used for Os Version checks.
 */
public class OsVersionCheck {

    /**
     * Checks if 'Send Feedback' screen should be shown.
     * This methods checks if current API version is Froyo(8) or newer.
     *
     * @return Boolean true or false based on OS API level.
     */
    public static boolean showFeedBackScreen() {
        // Stays false if reading the SDK level throws, so the feedback screen is hidden in that
        // case.
        boolean result = false;

        try {
            final int FROYO = 8;

            // For example, SDK_INT 7 returns false and SDK_INT 8 or above returns true.
            if (Build.VERSION.SDK_INT >= FROYO) {
                result = true;
            }
        } catch(Exception e) {}

        return result;
    }

    /**
     * Checks if Android OS is CupeCake(API 4) or above.
     *
     * @return Boolean true or false based on OS API level.
     */
    public static boolean isCupeCakeAboveDevice() {
        // Stays false if the check throws.
        boolean result = false;

        try {
            final int CUPCAKE = 4;

            if (Build.VERSION.SDK_INT >= CUPCAKE) {
                result = true;
            }
        } catch(Exception e) {}

        return result;
    }
}
