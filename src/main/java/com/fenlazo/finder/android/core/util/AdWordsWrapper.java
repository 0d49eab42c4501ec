/*
 * Reports AdWords conversions using a conversion id read once from configuration; initialize must
 * run before the four-argument reportConversion, which sends that stored id.
 */
package com.fenlazo.finder.android.core.util;

import android.content.Context;

import com.google.ads.conversiontracking.AdWordsConversionReporter;
import com.fenlazo.util.java.Conf;

public class AdWordsWrapper {
    /**
     * Constant true, so every guard below passes.
     */
    protected final boolean useAdWords = true;
    protected String conversionId;

    public void initialize() {
        if (useAdWords) {
            conversionId = Conf.needStr("CONVERSION_ID");
        }
    }

    public void reportConversion(Context context, String label, String value, boolean isRepeatable) {
        if (useAdWords) {
            reportConversion(context, conversionId, label, value, isRepeatable);
        }
    }

    /**
     * Takes an explicit id and ignores the one loaded by initialize.
     */
    public void reportConversion(Context context, String conversionID, String label, String value, boolean isRepeatable) {
        if (useAdWords) {
            AdWordsConversionReporter.reportWithConversionId(context, conversionID, label, value, isRepeatable);
        }
    }
}
