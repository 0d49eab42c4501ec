package com.fenlazo.locator.presentation.util;

import android.content.Context;

import com.fenlazo.locator.R;

import java.util.Locale;

/**
 * Shows lengths in the units of the device's country: feet where the imperial system is used (United States, Liberia,
 * Myanmar), else metres.
 */
public final class LengthUnitsHelper {

    public static final double FEET_PER_METER = 3.28084;

    private LengthUnitsHelper() {
    }

    /**
     * @return true when the device's country measures in feet
     */
    public static boolean usesImperialUnits(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        String country = locale.getCountry();
        return "US".equals(country) || "LR".equals(country) || "MM".equals(country);
    }

    /**
     * @param accuracyMeters the accuracy radius of a location, in metres
     * @return the radius as the accuracy text, e.g. "within 15 m" or "within 49 ft"
     */
    public static String formatAccuracy(int accuracyMeters, Context context) {
        if (usesImperialUnits(context)) {
            return context.getString(R.string.location_accuracy_feet, (int) Math.round(accuracyMeters * FEET_PER_METER));
        }
        return context.getString(R.string.location_accuracy_meters, accuracyMeters);
    }
}
