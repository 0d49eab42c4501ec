/*
 * An RxJava Action that calls one of three static methods on ProfileDevicesActivity and passes it
 * the activity it holds. The index set at construction chooses the method.
 */
package com.dallenia.safepath.family.core.activity.profile.device;

import io.reactivex.rxjava3.functions.Action;

// Runs one of the activity's completion callbacks, chosen by index.
public final class ActivityActionRunnable implements Action {
    public final int index;
    public final ProfileDevicesActivity activity;

    public ActivityActionRunnable(ProfileDevicesActivity profileDevicesActivity, int i) {
        this.index = i;
        activity = profileDevicesActivity;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                ProfileDevicesActivity.hideProgressAfterAutoAssign(activity);
                break;
            case 1:
                ProfileDevicesActivity.onCircleDevicesRefreshed(activity);
                break;
            // Any index other than 0 or 1, negative ones included, lands here and reports a
            // removed device.
            default:
                ProfileDevicesActivity.notifyDeviceRemoved(activity);
                break;
        }
    }
}
