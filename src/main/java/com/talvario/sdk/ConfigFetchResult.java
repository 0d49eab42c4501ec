/*
 * Result of a configuration fetch: whether it must be scheduled again, and whether the
 * configuration changed, where changed can be null.
 */
package com.talvario.sdk;

class ConfigFetchResult {
    final boolean needsReschedule;
    final Boolean changed;

    public ConfigFetchResult(boolean needsReschedule, Boolean changed) {
        this.changed = changed;
        this.needsReschedule = needsReschedule;
    }

    @Override
    public String toString() {
        return "ConfigFetchResult{" +
                "needsReschedule=" + needsReschedule +
                ", isChanged=" + changed +
                '}';
    }
}
