package com.cydalix.waplauncher.util.logging;

import android.util.Log;

/**
 * The Finder screens' logger: one per name, writing each line to the Android log under the
 * calling class's tag, prefixed with the method that logs it.
 */
public class FMLogger {

    private final String name;

    private FMLogger(String name) {
        this.name = name;
    }

    public static FMLogger getLogger(String name) {
        return new FMLogger(name);
    }

    private String line(String method, String message) {
        return name + " " + method + ": " + message;
    }

    public void debug(String tag, String method, String message) {
        Log.d(tag, line(method, message));
    }

    public void info(String tag, String method, String message) {
        Log.i(tag, line(method, message));
    }

    public void warn(String tag, String method, String message) {
        Log.w(tag, line(method, message));
    }

    public void error(String tag, String method, String message) {
        Log.e(tag, line(method, message));
    }

    public void error(String tag, String method, String message, Throwable throwable) {
        Log.e(tag, line(method, message), throwable);
    }
}
