/*
 * Holds one boolean, false until set, read and written without synchronization.
 */
package com.talvario.sdk;

class EnabledFlag {
    private boolean enabled = false;

    public EnabledFlag() {
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
