package com.talvario.sdk.internal.types;

import android.os.SystemClock;

import androidx.annotation.Nullable;

/**
 * How far the current attempt to connect to a tag got: started, services discovered, connected
 * (status read), initialized, or failed, and how long it has lasted since it started (ms).
 */
public class TagConnectionAttemptResult {
    @Nullable
    private String macAddress;
    private long startElapsedMs;
    private boolean servicesDiscovered;
    private boolean connected;
    private boolean initialized;
    private boolean failed;

    public synchronized void startConnection(String macAddress) {
        this.macAddress = macAddress;
        this.startElapsedMs = SystemClock.elapsedRealtime();
        this.servicesDiscovered = false;
        this.connected = false;
        this.initialized = false;
        this.failed = false;
    }

    public synchronized void onServicesDiscovered() {
        servicesDiscovered = true;
    }

    public synchronized void onInitialized() {
        initialized = true;
    }

    public synchronized void onConnected() {
        connected = true;
    }

    public synchronized void onFailure() {
        failed = true;
    }

    /**
     * A connection succeeded when the tag's status was read and it did not fail afterwards.
     */
    public synchronized boolean isSuccess() {
        return connected && !failed;
    }

    public synchronized long getConnectionDuration() {
        return startElapsedMs == 0 ? 0 : SystemClock.elapsedRealtime() - startElapsedMs;
    }

    @Override
    public synchronized String toString() {
        return "TagConnectionAttemptResult [mac=" + macAddress + ", services=" + servicesDiscovered
                + ", initialized=" + initialized + ", connected=" + connected + ", failed=" + failed
                + ", durationMs=" + getConnectionDuration() + "]";
    }
}
