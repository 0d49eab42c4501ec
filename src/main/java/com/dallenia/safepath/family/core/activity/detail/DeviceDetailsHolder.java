/*
 * Holds a reference to a DeviceDetailsActivity passed at construction and defines no behaviour.
 */
package com.dallenia.safepath.family.core.activity.detail;

public final class DeviceDetailsHolder {
    public final DeviceDetailsActivity activity;

    public DeviceDetailsHolder(DeviceDetailsActivity deviceDetailsActivity) {
        this.activity = deviceDetailsActivity;
    }
}
