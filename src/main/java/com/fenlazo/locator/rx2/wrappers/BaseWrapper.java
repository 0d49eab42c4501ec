package com.fenlazo.locator.rx2.wrappers;

import com.fenlazo.util.java.Conf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Base wrapper that appends the stack trace captured at construction to the stack trace of a thrown Throwable.
 */
public class BaseWrapper {

    /**
     * Stays null when the flag is off at construction; appendStackTrace then returns the throwable
     * untouched.
     */
    public StackTraceElement[] stackTrace = null;

    public BaseWrapper() {
        // track callstack if feature flag is set
        if (Conf.getBoolOrDefault("TRACK_SIMPLEOBSERVER_CALLSTACK", false)) {
            // The top frames are the wrapper constructors, followed by the code that created the
            // wrapper.
            stackTrace = new Throwable("SimpleObserver Stack Tracking").getStackTrace();
        }
    }

    private StackTraceElement getSeparator() {
        // Marker frame between the two traces, named after the runtime subclass; the line is
        // always 1.
        return new StackTraceElement(getClass().getName(), "getSeparator", getClass().getSimpleName() + ".java", 1);
    }

    /**
     * Append the saved local stack trace to current thread stack trace.
     *
     * @param current throwable whose stack trace is extended
     */
    public Throwable appendStackTrace(Throwable current) {
        // Edits and returns the same throwable. Each call appends again: 4 current plus 6 saved
        // frames give 11.
        if (null != stackTrace) {
            List<StackTraceElement> merged = new ArrayList<>();
            merged.addAll(Arrays.asList(current.getStackTrace()));
            merged.add(getSeparator());
            merged.addAll(Arrays.asList(stackTrace));
            current.setStackTrace(merged.toArray(new StackTraceElement[merged.size()]));
        }
        return current;
    }

}
