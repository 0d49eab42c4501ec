/*
 * RxJava Action bound to a BaseSplashActivity that calls one of its static steps by type: 0 calls
 * hideProgressDialog, 1 calls onSetupComplete, 2 calls invokeRoute, and any other value calls
 * invokeMainView.
 */
package com.dallenia.safepath.family.core.activity.base;

import io.reactivex.rxjava3.functions.Action;

public final class SplashActionRunnable implements Action {
    public final int type;
    public final BaseSplashActivity activity;

    public SplashActionRunnable(BaseSplashActivity baseSplashActivity, int i) {
        this.type = i;
        this.activity = baseSplashActivity;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        int i = this.type;
        BaseSplashActivity baseSplashActivity = this.activity;
        // The type is fixed at construction, so each instance always performs the same step.
        switch (i) {
            case 0:
                BaseSplashActivity.hideProgressDialog(baseSplashActivity);
                return;
            case 1:
                BaseSplashActivity.onSetupComplete(baseSplashActivity);
                return;
            case 2:
                BaseSplashActivity.invokeRoute(baseSplashActivity);
                return;
            default:
                BaseSplashActivity.invokeMainView(baseSplashActivity);
                return;
        }
    }
}
