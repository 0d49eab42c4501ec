package com.talvario.sdk;

/**
 * Base of the drive detectors that the service switches on and off as the active drive detector
 * changes: they keep whether they are enabled, and do nothing while they are not.
 */
abstract class TagServiceBase {
    private boolean enabled = false;

    public synchronized void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public synchronized boolean isEnabled() {
        return enabled;
    }
}
