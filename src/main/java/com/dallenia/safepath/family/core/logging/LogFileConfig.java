/*
 * Holds the log directory, which FileLogTree sets, and one shared day-level date format fixed to
 * Locale.US.
 */
package com.dallenia.safepath.family.core.logging;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class LogFileConfig {
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    public File directory;
}
