/*
 * Each public method sends its call through one private writer that builds the message and prints
 * it with android.util.Log.println under TAG. The methods differ only in the level they pass and
 * whether they take a throwable. None of them filters by level, so Android's logging decides what
 * is kept. Formatting never throws out of a call: a format that does not fit its arguments falls
 * back to the raw text with the arguments appended.
 */
package com.fenlazo.ring.common.logging;

import java.util.Locale;

/**
 * The app's log: each call formats its message (String.format with the given arguments) and hands
 * it, with the throwable when there is one, to android.util.Log under the app's tag.
 * a and verbose log at VERBOSE; c, d, debug and log at DEBUG; i, info and infoFormat at INFO;
 * w and warn at WARN; e and reportError at ERROR.
 */
public final class Log {
    public static final String TAG = "Ring";

    private Log() {
    }

    private static void write(int level, Throwable throwable, String format, Object... args) {
        // A null format becomes empty text so the message is never null; with no arguments and a
        // throwable, the result is just a newline and the stack trace.
        String message = format == null ? "" : format;
        // Formatting runs only when arguments are given, so a plain message with a literal %, such
        // as "50% done", is printed unchanged instead of throwing.
        if (args != null && args.length > 0) {
            try {
                // Locale.US keeps a value such as 1.5 from being printed as "1,5" on devices set
                // to other locales.
                message = String.format(Locale.US, message, args);
            } catch (RuntimeException badFormat) {
                // Example: format "count %d" with argument "x" throws, so the line logged is
                // "count %d [x]".
                message = message + " " + java.util.Arrays.toString(args);
            }
        }
        if (throwable != null) {
            // The stack trace goes after the message on a new line, so a throwable and its text
            // land in one log entry.
            message = message + "\n" + android.util.Log.getStackTraceString(throwable);
        }
        android.util.Log.println(level, TAG, message);
    }

    public static void a(String format, Object... args) {
        write(android.util.Log.VERBOSE, null, format, args);
    }

    public static void a(Throwable throwable, String format, Object... args) {
        write(android.util.Log.VERBOSE, throwable, format, args);
    }

    public static void verbose(String format, Object... args) {
        write(android.util.Log.VERBOSE, null, format, args);
    }

    public static void c(String format, Object... args) {
        write(android.util.Log.DEBUG, null, format, args);
    }

    public static void d(String format, Object... args) {
        write(android.util.Log.DEBUG, null, format, args);
    }

    public static void d(Throwable throwable, String format, Object... args) {
        write(android.util.Log.DEBUG, throwable, format, args);
    }

    public static void debug(String format, Object... args) {
        write(android.util.Log.DEBUG, null, format, args);
    }

    public static void debug(Throwable throwable, String format, Object... args) {
        write(android.util.Log.DEBUG, throwable, format, args);
    }

    public static void log(String format, Object... args) {
        write(android.util.Log.DEBUG, null, format, args);
    }

    public static void i(String format, Object... args) {
        write(android.util.Log.INFO, null, format, args);
    }

    public static void info(String format, Object... args) {
        write(android.util.Log.INFO, null, format, args);
    }

    public static void info(Throwable throwable, String format, Object... args) {
        write(android.util.Log.INFO, throwable, format, args);
    }

    public static void infoFormat(String format, Object... args) {
        write(android.util.Log.INFO, null, format, args);
    }

    public static void w(String format, Object... args) {
        write(android.util.Log.WARN, null, format, args);
    }

    public static void w(Throwable throwable, String format, Object... args) {
        write(android.util.Log.WARN, throwable, format, args);
    }

    public static void warn(String format, Object... args) {
        write(android.util.Log.WARN, null, format, args);
    }

    public static void warn(Throwable throwable, String format, Object... args) {
        write(android.util.Log.WARN, throwable, format, args);
    }

    public static void e(String format, Object... args) {
        write(android.util.Log.ERROR, null, format, args);
    }

    public static void e(Throwable throwable, String format, Object... args) {
        write(android.util.Log.ERROR, throwable, format, args);
    }

    public static void e(Throwable throwable) {
        // Passes a null format and no arguments, so the entry holds only the throwable's stack
        // trace.
        write(android.util.Log.ERROR, throwable, null);
    }

    public static void reportError(String message, Throwable throwable) {
        // The message is used as the format with no arguments, so any % in it is printed as is.
        write(android.util.Log.ERROR, throwable, message);
    }
}
