package com.fenlazo.util.debug;

import java.io.File;

/**
 * The utilities' log: each call goes to android.util.Log under the tag, and to the LogHandler that
 * is set (FifoLog writes to the named pipe), if any.
 */
public final class Log {
    /** The named pipe that FifoLog writes each line to, when a reader has made it. */
    public static final File NAMED_PIPE_FILE = new File("/data/local/tmp/fenlazo-log.fifo");

    private static final String TAG = "fenlazo";
    private static volatile LogHandler handler;

    private Log() {
    }

    public static String getTag() {
        return TAG;
    }

    public static void setHandler(LogHandler logHandler) {
        handler = logHandler;
    }

    private static void write(int level, String message, Throwable throwable) {
        String text = throwable == null ? String.valueOf(message)
                : message + "\n" + android.util.Log.getStackTraceString(throwable);
        android.util.Log.println(level, TAG, text);
        LogHandler current = handler;
        if (current != null) {
            current.log(level, TAG, text);
        }
    }

    public static void i(String message) {
        write(android.util.Log.INFO, message, null);
    }

    public static void w(String message) {
        write(android.util.Log.WARN, message, null);
    }

    public static void w(String message, Throwable throwable) {
        write(android.util.Log.WARN, message, throwable);
    }

    /** Warns with the caller's place in front of the message. */
    public static void xw(String message) {
        write(android.util.Log.WARN, where(2) + ": " + message, null);
    }

    public static void e(String message) {
        write(android.util.Log.ERROR, message, null);
    }

    public static void e(String message, Throwable throwable) {
        write(android.util.Log.ERROR, message, throwable);
    }

    /**
     * The class, method and line of the frame {@code depth} calls up from the caller of where
     * (1 is that caller itself).
     */
    public static String where(int depth) {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        int index = Math.min(depth, stack.length - 1);
        if (index < 0) {
            return "?";
        }
        StackTraceElement frame = stack[index];
        return frame.getClassName() + "." + frame.getMethodName() + ":" + frame.getLineNumber();
    }
}
