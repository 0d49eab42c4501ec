package com.talvario.sdk;

/**
 * Hears when a sync that the Syncher ran has finished; the flag is true when work is left that
 * needs another run.
 */
public interface SyncCallback {
    void finished(boolean needsReschedule);
}
