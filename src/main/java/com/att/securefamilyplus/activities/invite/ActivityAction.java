/*
 * Adapts two static callbacks of AddApproximateLocationDeviceActivity to an RxJava Action, with
 * kind choosing which one run calls: 0 hides the progress indicator, and any other value moves on
 * to the next screen.
 */
package com.att.securefamilyplus.activities.invite;

import io.reactivex.rxjava3.functions.Action;

public final class ActivityAction implements Action {
    public final int kind;
    public final AddApproximateLocationDeviceActivity activity;
    public ActivityAction(AddApproximateLocationDeviceActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }
    @Override
    public final void run() {
        int kind = this.kind;
        AddApproximateLocationDeviceActivity activity = this.activity;
        // Only 0 is matched exactly; 1, -1 or any other value takes the next-screen branch.
        switch (kind) {
            case 0:
                AddApproximateLocationDeviceActivity.hideProgressOnClose(activity);
                return;
            default:
                AddApproximateLocationDeviceActivity.gotoNextScreenOnCloseAction(activity);
                return;
        }
    }
}
