package com.att.securefamilyplus.activities;

/**
 * The app's text styles that views read from the application's component.
 */
public final class TextStyles {
    /** A statistic's value, as the trip statistics show it. */
    public final int valueTextAppearance;

    public TextStyles(int valueTextAppearance) {
        this.valueTextAppearance = valueTextAppearance;
    }
}
