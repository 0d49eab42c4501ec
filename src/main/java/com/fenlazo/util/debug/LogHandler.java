package com.fenlazo.util.debug;

/**
 * The LogHandler wraps a different logging framework.
 * Implementations only need to implement the log(int, String, String)
 * method.
 */
public interface LogHandler {
    /**
     * Receives every log call; level is an android.util.Log level constant.
     */
    public void log(int level, String tag, String message);
}
