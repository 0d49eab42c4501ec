package com.fenlazo.finder.android.core.analytics;

/**
 * Base class for analytics trackers.
 */
public abstract class AnalyticsTracker {

    /**
     * Sends the tracked event.
     */
    abstract void doSend();

    /**
     * Subclasses override this to hold back an event; send() then returns false and doSend() never
     * runs.
     */
    public boolean canSend() {
        return true;
    }

    /**
     * @return true if the event was sent
     */
    public final boolean send() {
        // doSend() runs only after canSend() returns true; send() is final so this check cannot be
        // skipped.
        if (canSend()) {
            doSend();
            return true;
        }
        return false;
    }

    /**
     * Tracks user engagement; does nothing by default.
     */
    public void trackUserEngagement() {

    }

}
