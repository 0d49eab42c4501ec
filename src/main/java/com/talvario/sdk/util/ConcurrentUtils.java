package com.talvario.sdk.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

import androidx.annotation.NonNull;

import com.talvario.sdk.CLog;
import com.talvario.sdk.Clock;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Threads, handlers and waits of the SDK, each of which logs work that takes too long.
 */
public final class ConcurrentUtils {
    /** A message or a wait longer than this (ms) is logged as a warning. */
    public static final long SHORT_LOCAL_DELAY = 1000;
    /** A message or a wait longer than this (ms) is logged as an error. */
    public static final long LONG_LOCAL_DELAY = 5000;
    /** How long timedAwait waits by default. */
    private static final long DEFAULT_WAIT_SECONDS = 10;

    private static final Scheduler SCHEDULER = Schedulers.from(Executors.newSingleThreadExecutor());

    private ConcurrentUtils() {
    }

    /**
     * The single background scheduler on which the SDK's reactive streams deliver.
     */
    public static Scheduler getScheduler() {
        return SCHEDULER;
    }

    public static boolean timedAwait(CountDownLatch latch, String tag, String what) throws InterruptedException {
        return timedAwait(latch, tag, what, DEFAULT_WAIT_SECONDS, TimeUnit.SECONDS, true);
    }

    /**
     * Waits for the latch; returns false when the time ran out, logging it as an error when
     * logTimeout is set and as a warning otherwise.
     */
    public static boolean timedAwait(CountDownLatch latch, String tag, String what, long time, TimeUnit unit,
                                     boolean logTimeout) throws InterruptedException {
        long start = Clock.elapsedRealtime();
        boolean done = latch.await(time, unit);
        long waited = Clock.elapsedRealtime() - start;
        if (!done) {
            if (logTimeout) {
                CLog.e(tag, what + " timed out after " + waited + "ms");
            } else {
                CLog.w(tag, what + " timed out after " + waited + "ms");
            }
        } else if (waited > SHORT_LOCAL_DELAY) {
            CLog.w(tag, what + " waited " + waited + "ms");
        }
        return done;
    }

    /**
     * A handler thread of the SDK; a background one runs at background priority.
     */
    public static class MonitoredHandlerThread extends HandlerThread {
        public MonitoredHandlerThread(String name, boolean background) {
            super(name, background ? Process.THREAD_PRIORITY_BACKGROUND : Process.THREAD_PRIORITY_DEFAULT);
        }
    }

    /**
     * A handler that logs each message whose handling takes longer than SHORT_LOCAL_DELAY.
     */
    public static class MonitoredHandler extends Handler {
        private final String name;
        /** What the message being handled is doing, named by the subclass; logged when slow. */
        private String event;

        public MonitoredHandler(String name, Looper looper) {
            super(looper);
            this.name = name;
        }

        protected void setEvent(String event) {
            this.event = event;
        }

        @Override
        public void dispatchMessage(@NonNull Message msg) {
            long start = Clock.elapsedRealtime();
            int what = msg.what;
            event = null;
            super.dispatchMessage(msg);
            long duration = Clock.elapsedRealtime() - start;
            if (duration > LONG_LOCAL_DELAY) {
                CLog.e(name, "message " + what + (event != null ? " (" + event + ")" : "") + " took " + duration + "ms");
            } else if (duration > SHORT_LOCAL_DELAY) {
                CLog.w(name, "message " + what + (event != null ? " (" + event + ")" : "") + " took " + duration + "ms");
            }
        }
    }
}
