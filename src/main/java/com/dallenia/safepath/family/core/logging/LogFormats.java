/*
 * Holds one shared millisecond-precision timestamp format, fixed to Locale.US so digits do not
 * vary with the device locale.
 */
package com.dallenia.safepath.family.core.logging;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class LogFormats {
    public static final SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
}
