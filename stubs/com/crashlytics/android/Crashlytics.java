package com.crashlytics.android;

import com.crashlytics.android.core.CrashlyticsCore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stands in for Fabric's Crashlytics kit (com.crashlytics.sdk.android, not served by the registry),
 * which the locator logs its clicks and caught exceptions to: the log lines and exceptions are kept
 * in memory and nothing is sent. The kit built for Fabric is the one instance, holding the core kit.
 */
public class Crashlytics {

    private static final List<String> LOG = new ArrayList<String>();
    private static final List<Throwable> EXCEPTIONS = new ArrayList<Throwable>();

    private static Crashlytics instance;

    /** The core kit that the custom keys are set on. */
    public final CrashlyticsCore core;

    private Crashlytics(CrashlyticsCore core) {
        this.core = core;
    }

    /** The kit that Fabric was started with, or null before then. */
    public static synchronized Crashlytics getInstance() {
        return instance;
    }

    public static class Builder {
        private CrashlyticsCore core;

        public Builder core(CrashlyticsCore core) {
            this.core = core;
            return this;
        }

        public Crashlytics build() {
            synchronized (Crashlytics.class) {
                instance = new Crashlytics(core != null ? core : new CrashlyticsCore.Builder().build());
                return instance;
            }
        }
    }

    public static void log(String msg) {
        synchronized (LOG) {
            LOG.add(msg);
        }
    }

    public static void logException(Throwable throwable) {
        synchronized (EXCEPTIONS) {
            EXCEPTIONS.add(throwable);
        }
    }

    /** The lines logged so far, oldest first. */
    public static List<String> getLog() {
        synchronized (LOG) {
            return Collections.unmodifiableList(new ArrayList<String>(LOG));
        }
    }
}
