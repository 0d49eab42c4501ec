package com.talvario.sdk;

import android.os.SystemClock;

import com.talvario.FilterEngine.FilterEngineIF;

/**
 * This is more than a layer over {@link System}, intended to make replacing both the uptimeMillis
 * and currentTimeMillis values easier in tests.
 */
public final class Clock {
    // track separately the elapsed realtime and the wall time at the same moment in time.
    private long startWallMillis;
    /**
     * Wall time is the start wall time plus the elapsed time since start, so it keeps counting
     * from startWallMillis and no longer follows the system clock.
     */
    private long startElapsedNanos;
    // mocked elapsed time in nanoseconds for tests, -1 when not mocking
    private long mockNanos = -1;

    // lazy init
    private static Clock instance;

    private long elapsedNanos() {
        return mockNanos >= 0 ? mockNanos : SystemClock.elapsedRealtimeNanos();
    }

    private long elapsedMillis() {
        // Mocked time is stored in nanoseconds; 5000 ms is stored as 5,000,000,000.
        return mockNanos >= 0 ? mockNanos/1000000 : SystemClock.elapsedRealtime();
    }

    private long toWallMillis(long elapsedNanos) {
        long runtimeMillis = (elapsedNanos - startElapsedNanos)/1000000;
        return startWallMillis + runtimeMillis;
    }

    /**
     * Set the current wall time based on the wall time of the server.
     *
     * This call will not affect {@link #uptimeMillis()}, the monotonic clock with no specified
     * relationship to {@link #now()}.
     *
     * @param wallMillis the new wall time, in unixtime millis, as reported by the server.
     */
    public static void setTimeFromServer(long wallMillis) {
        // Read outside the lock only for the log line; another thread may move the clock in
        // between.
        long oldMillis = Clock.now();
        long newMillis;
        synchronized (Clock.class) {
            if (instance == null) {
                instance = new Clock();
            }
            // Re-anchoring: from here on now() returns wallMillis plus the time elapsed since this
            // call.
            instance.startWallMillis = instance.mockNanos >= 0
                    ? wallMillis - instance.elapsedMillis() : wallMillis;
            instance.startElapsedNanos = instance.elapsedNanos();

            newMillis = Clock.now();
        }
        CLog.i("Clock", "setTimeFromServer old=" + oldMillis + " new=" + newMillis);
    }

    private Clock() {
        startWallMillis = System.currentTimeMillis();
        startElapsedNanos = elapsedNanos();
        CLog.v("Clock", "abs_start_ms=" + startWallMillis + " since_boot_ns=" + startElapsedNanos);
    }

    public static synchronized void addMockElapsedRealTimeMillis(long wallClockIncr) {
        if (instance == null) {
            instance = new Clock();
        }
        // -1 means no mock yet; the first increment becomes the absolute mock time, not an offset
        // from the real clock.
        if (instance.mockNanos == -1) {
            // set the starting point
            instance.mockNanos = wallClockIncr * 1000000;
        } else {
            instance.mockNanos += wallClockIncr * 1000000;
        }
    }

    public static synchronized long elapsedRealtime() {
        if (instance == null) {
            instance = new Clock();
        }
        return instance.elapsedMillis();
    }

    /**
     * Clock that the SDK uses for stamping speed readings.
     *
     * Uses the filter engine's clock when it is available and no mock clock is in place.
     *
     * @return milliseconds used to time speed values processed by filter engine unless mockclock overrides
     */
    public static long getFilterEngineClock() {
        if (instance == null) {
            instance = new Clock();
        }

        FilterEngineIF filterEngine = Fe.getMaybeNull();

        // A mock clock takes precedence over the filter engine's clock.
        if (filterEngine != null && instance.mockNanos < 0) {
            try {
                return filterEngine.getClock();
            } catch (Exception e) {
                CLog.e("Clock", "exception thrown when trying to access filterengine clock: " + e.getMessage(), e);
                throw new RuntimeException(e);
            }
        } else {

            return now();
        }
    }

    public static synchronized long now() {
        if (instance == null) {
            instance = new Clock();
        }

        if (instance.mockNanos >= 0) {
            // In mock mode startElapsedNanos is ignored; now is start wall time plus the whole
            // mocked elapsed time.
            return instance.startWallMillis + instance.elapsedMillis();
        } else {
            return instance.toWallMillis(instance.elapsedNanos());
        }
    }


    public static synchronized void setMockElapsedRealTimeMillis(long time) {
        if (instance == null) {
            instance = new Clock();
        }
        // Zeroing the anchor makes mocked elapsed time count from the current system wall time.
        instance.startElapsedNanos = 0;
        instance.startWallMillis = System.currentTimeMillis();
        instance.mockNanos = time * 1000000;
    }


    public static void sleep(long delay) throws InterruptedException {
        boolean mocking;
        synchronized (Clock.class) {
            if (instance == null) {
                instance = new Clock();
            }
            mocking = instance.mockNanos >= 0;
        }

        // When mocked, sleeping only advances the mock clock and returns at once.
        if (mocking) {
            addMockElapsedRealTimeMillis(delay);
        } else {
            Thread.sleep(delay);
        }
    }

    public static synchronized long uptimeMillis() {
        if (instance == null) {
            instance = new Clock();
        }

        if (instance.mockNanos >= 0) {
            // The mocked uptime is the same value as mocked elapsed time, so deep-sleep and uptime
            // are not told apart.
            return instance.elapsedMillis();
        } else {
            return SystemClock.uptimeMillis();
        }
    }
}
