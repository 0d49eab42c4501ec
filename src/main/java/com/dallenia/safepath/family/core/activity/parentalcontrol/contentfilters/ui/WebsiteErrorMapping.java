/*
 * Static table built once at class load for branching on a WebsiteInputError by its ordinal. The
 * array is sized to the enum's value count, so any slot not assigned below keeps 0.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui;

public abstract class WebsiteErrorMapping {
    // Maps each WebsiteInputError ordinal to its switch case index.
    public static final int[] $SwitchMap$com$dallenia$safepath$family$core$activity$parentalcontrol$contentfilters$ui$WebsiteInputError;

    static {
        int[] mapping = new int[WebsiteInputError.values().length];
        try {
            // Each assignment sits in its own try, so a NoSuchFieldError for one constant skips
            // only that entry. For example, FormatError has ordinal 0 and maps to 1.
            mapping[WebsiteInputError.FormatError.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WebsiteInputError.LimitReachedError.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WebsiteInputError.DuplicatedWebsiteError.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dallenia$safepath$family$core$activity$parentalcontrol$contentfilters$ui$WebsiteInputError = mapping;
    }
}
