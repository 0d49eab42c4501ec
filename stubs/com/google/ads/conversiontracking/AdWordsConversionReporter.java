package com.google.ads.conversiontracking;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stands in for Google's AdWords conversion tracking SDK (not served by the registry): each reported
 * conversion is kept in memory as "id/label/value" and nothing is sent; a conversion that is not
 * repeatable is kept once.
 */
public class AdWordsConversionReporter {

    private static final List<String> CONVERSIONS = new ArrayList<String>();

    private AdWordsConversionReporter() {
    }

    public static void reportWithConversionId(Context context, String conversionId, String label, String value,
            boolean isRepeatable) {
        String conversion = conversionId + "/" + label + "/" + value;
        synchronized (CONVERSIONS) {
            if (isRepeatable || !CONVERSIONS.contains(conversion)) {
                CONVERSIONS.add(conversion);
            }
        }
    }

    public static List<String> getConversions() {
        synchronized (CONVERSIONS) {
            return Collections.unmodifiableList(new ArrayList<String>(CONVERSIONS));
        }
    }
}
