package com.dallenia.safepath.family.core.geofence;

import android.os.Looper;

/**
 * Checks on the thread a call runs on.
 */
public final class ThreadPreconditions {
    private ThreadPreconditions() {
    }

    /** Fails with the given message unless called on the main (UI) thread. */
    public static void checkMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
