package com.fenlazo.finder.android.core.mock;

import android.content.Context;

import com.fenlazo.finder.android.core.util.AdWordsWrapper;

/**
 * AdWords wrapper for mock builds; no real conversion is reported.
 */
public class MockAdWordsWrapper extends AdWordsWrapper {
    /**
     * The formatted string is built and dropped, so the call has no effect beyond the formatting
     * work.
     */
    @Override
    public void reportConversion(Context context, String conversionId, String conversionKey, String value, boolean isRepeatable) {
        //no actual code is executed
        String.format("Mock adWords conversion fired. ConversionId: %s, ConversionKey: %s", conversionId, conversionKey);
    }
}
