package com.fenlazo.android_location.logging;

import com.fenlazo.ring.common.logging.Log;

/**
 * The location library's log. Its logger writes through the app's Log: a at DEBUG, d at VERBOSE,
 * e at INFO and f at WARN, each message formatted with its arguments.
 */
public final class LocationAlfs {
    public static final Logger logger = new Logger();

    private LocationAlfs() {
    }

    public static final class Logger {
        Logger() {
        }

        public void a(String format, Object... args) {
            Log.d("location: " + format, args);
        }

        public void d(String format, Object... args) {
            Log.verbose("location: " + format, args);
        }

        public void e(String format, Object... args) {
            Log.info("location: " + format, args);
        }

        public void e(Throwable throwable, String format, Object... args) {
            Log.info(throwable, "location: " + format, args);
        }

        public void f(String format, Object... args) {
            Log.warn("location: " + format, args);
        }
    }
}
