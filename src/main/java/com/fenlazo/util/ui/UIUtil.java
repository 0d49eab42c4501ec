package com.fenlazo.util.ui;

import android.widget.EditText;

/**
 * Reads values typed into the debug tools' fields.
 */
public final class UIUtil {
    private UIUtil() {
    }

    /** The whole number in the field, or the default when it is empty or not a number. */
    public static int getIntField(EditText field, int defaultValue) {
        if (field == null || field.getText() == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(field.getText().toString().trim());
        } catch (NumberFormatException notANumber) {
            return defaultValue;
        }
    }
}
