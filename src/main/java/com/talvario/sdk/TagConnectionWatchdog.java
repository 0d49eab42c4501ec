/*
 * Aborts a tag connection when no pet arrives before a deadline. Each schedulePet posts this
 * runnable on a main-thread handler, and a new pet replaces the pending one only when its deadline
 * is later. When the runnable fires, it logs the label and timeout and calls abortConnection.
 */
package com.talvario.sdk;

import android.os.Handler;
import android.os.Looper;

class TagConnectionWatchdog implements Runnable {
    private final Handler handler;
    private final TagConnectionManager connection;
    /**
     * 0 means no deadline is pending; cancel resets it so that any next pet is accepted.
     */
    private long deadline = 0;

    private long timeoutMs = 20000; // the default
    private String label;

    public synchronized void schedulePet(long timeoutMs, String label) {
        long fromNow = Clock.now() + timeoutMs;
        // Example: at time 1000 with a pending deadline of 30000, a 20000 ms pet (21000) is
        // ignored, while a 40000 ms pet (41000) replaces it.
        if (fromNow < deadline) {
            CLog.d("TagConnectionWatchdog", "Existing pet is already in the future");
            return;
        }
        cancel();
        this.timeoutMs = timeoutMs;
        this.label = label;
        this.deadline = fromNow;
        handler.postDelayed(this, timeoutMs);
    }

    public synchronized void pet(String label) {
        // pet with the default timeout
        schedulePet(20000, label);
    }

    public synchronized void cancel() {
        // The deadline is cleared, so after cancel any new pet is accepted.
        handler.removeCallbacks(this);
        deadline = 0;
    }

    private static final String TAG = "TagConnectionWatchdog";

    @Override
    public void run() {
        CLog.i(TAG, "BTLE Connection timed out during " + label + " after " + timeoutMs + " ms. Aborting connection to " + connection.getTagMacAddress() + ". Was " + connection.getConnectionState());
        connection.abortConnection();
    }

    public TagConnectionWatchdog(TagConnectionManager connection) {
        this.connection = connection;
        handler = new Handler(Looper.getMainLooper());
    }
}
