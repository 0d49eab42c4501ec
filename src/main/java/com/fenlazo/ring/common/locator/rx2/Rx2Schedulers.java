package com.fenlazo.ring.common.locator.rx2;

import com.fenlazo.ring.common.logging.Log;

import io.reactivex.Scheduler;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class Rx2Schedulers {

    /**
     * Timer and scheduled work use separate single-thread executors, so a long task on one never
     * delays the other.
     */
    public static final Scheduler timerScheduler = Schedulers.from(Executors.newSingleThreadScheduledExecutor());

    public static final Scheduler persistenceScheduler = Schedulers.from(Rx2Schedulers.newLoggingThreadPool("PERSISTENCE"));

    public static final Scheduler scheduledScheduler = Schedulers.from(Executors.newSingleThreadScheduledExecutor());

    /**
     * Scheduler for computational tasks within a service.
     */
    public static final Scheduler serviceComputationScheduler = Schedulers.from(Rx2Schedulers.newLoggingThreadPool("Service Computation"));

    /**
     * Every getter returns this while testing is true, so one shared scheduler replaces all the
     * real ones.
     */
    public static Scheduler overrideScheduler = Schedulers.trampoline();
    public static boolean testing;

    public static final Scheduler singleScheduler = Schedulers.from(Executors.newSingleThreadExecutor());

    public static Scheduler getSingleScheduler() {
        return testing ? overrideScheduler : singleScheduler;
    }

    public static Scheduler getIoScheduler() {
        return testing ? overrideScheduler : Schedulers.io();
    }

    public static Scheduler getScheduledScheduler() {
        return testing ? overrideScheduler : scheduledScheduler;
    }

    public static Scheduler getNewThreadScheduler() {
        return testing ? overrideScheduler : Schedulers.newThread();
    }

    public static Scheduler getPersistenceScheduler() {
        return testing ? overrideScheduler : persistenceScheduler;
    }

    public static Scheduler getTimerScheduler() {
        return testing ? overrideScheduler : timerScheduler;
    }

    public static Scheduler getMainScheduler() {
        return testing ? overrideScheduler : AndroidSchedulers.mainThread();
    }

    /** The main thread under the name the other screens call it. */
    public static Scheduler mainThread() {
        return getMainScheduler();
    }

    public static Scheduler ui() {
        return getMainScheduler();
    }

    public static Scheduler io() {
        return getIoScheduler();
    }

    /** Runs a single's work on the io scheduler and hands its result to the main thread. */
    public static <T> SingleTransformer<T, T> applySchedulers() {
        return single -> single.subscribeOn(getIoScheduler()).observeOn(getMainScheduler());
    }

    /** Work off the main thread that is not input/output bound. */
    public static Scheduler background() {
        return getNewThreadScheduler();
    }

    /** Drawing of bitmaps (icons, markers). */
    public static Scheduler bitmapDrawing() {
        return testing ? overrideScheduler : Schedulers.computation();
    }

    public static boolean getIsTesting() {
        return testing;
    }

    /**
     * Turning testing off restores the default override, so a replacement set by one test does not
     * carry into the next.
     */
    public static void setIsTesting(boolean isTesting) {
        testing = isTesting;
        if (!isTesting) {
            overrideScheduler = Schedulers.trampoline();
        }
    }

    /**
     * Creates an unbounded cached thread pool that logs when it has more than 20 active threads.
     * @param poolName the pool name, for debugging
     * @return the logging thread pool
     */
    public static Executor newLoggingThreadPool(final String poolName) {
        // Zero core threads with a SynchronousQueue means nothing queues. Each task that finds no
        // idle thread gets a new one, and idle threads exit after 60 seconds.
        return new ThreadPoolExecutor(
                0, Integer.MAX_VALUE,
                60L, TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>()) {
            @Override
            public void execute(Runnable command) {
                super.execute(command);

                // getActiveCount is an estimate, so the log is approximate; it fires from 21
                // active threads up.
                int threadCount = getActiveCount();
                if (threadCount > 20) {
                    Log.e("Thread pool %s has approx %d active threads", poolName, threadCount);
                }
            }
        };
    }

}
