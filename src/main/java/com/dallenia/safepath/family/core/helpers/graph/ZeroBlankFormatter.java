/*
 * Y-axis formatter that hides the zero label and truncates other values to integers, so 9.7
 * becomes "9".
 */
package com.dallenia.safepath.family.core.helpers.graph;

public final class ZeroBlankFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {

    @Override
    public final String getFormattedValue(float value) {
        if (value != 0.0f) {
            return String.valueOf((int) value);
        }
        return "";
    }
}
