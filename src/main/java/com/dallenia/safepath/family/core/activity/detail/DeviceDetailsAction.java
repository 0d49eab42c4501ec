/*
 * Wraps a DeviceDetailsActivity as an RxJava Action. When run, it calls one of two static activity
 * methods chosen by kind: 0 closes the dialog, and any other value refreshes the device.
 */
package com.dallenia.safepath.family.core.activity.detail;

import io.reactivex.rxjava3.functions.Action;

public final class DeviceDetailsAction implements Action {
    /** Selects which action this instance runs. */
    public final int kind;
    public final DeviceDetailsActivity activity;

    public DeviceDetailsAction(DeviceDetailsActivity deviceDetailsActivity, int kind) {
        this.kind = kind;
        this.activity = deviceDetailsActivity;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        DeviceDetailsActivity deviceDetailsActivity = this.activity;
        // Only 0 is tested, so kind 1 or 9 both refresh the device.
        switch (kind) {
            case 0:
                DeviceDetailsActivity.closeDialog(deviceDetailsActivity);
                return;
            default:
                DeviceDetailsActivity.refreshDevice(deviceDetailsActivity);
                return;
        }
    }
}
