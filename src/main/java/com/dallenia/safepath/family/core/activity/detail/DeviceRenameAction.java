/*
 * Wraps a DeviceRenameActivity as an RxJava Action. When run, it calls one of two static activity
 * methods chosen by kind: 0 dismisses the progress display, and any other value closes the rename
 * screen.
 */
package com.dallenia.safepath.family.core.activity.detail;

import io.reactivex.rxjava3.functions.Action;

public final class DeviceRenameAction implements Action {
    /** Selects which action this instance runs. */
    public final int kind;
    public final DeviceRenameActivity activity;

    public DeviceRenameAction(DeviceRenameActivity deviceRenameActivity, int kind) {
        this.kind = kind;
        this.activity = deviceRenameActivity;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        DeviceRenameActivity deviceRenameActivity = this.activity;
        // Only 0 is tested, so kind 1 or 4 both close the rename screen.
        switch (kind) {
            case 0:
                DeviceRenameActivity.dismissProgress(deviceRenameActivity);
                return;
            default:
                DeviceRenameActivity.closeRename(deviceRenameActivity);
                return;
        }
    }
}
