/*
 * RxJava Action that calls a static WelcomeActivity method with the stored activity, chosen by the
 * index given at construction.
 */
package com.att.securefamilyplus.activities.welcome;

/** Runs one of the activity's completion callbacks, picked by index. */
public final class WelcomeAction implements io.reactivex.rxjava3.functions.Action {
    public final int index;
    public final WelcomeActivity activity;

    public WelcomeAction(WelcomeActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                WelcomeActivity.hideAuthenticationDialog(this.activity);
                return;
            // Any index other than 0, not only 1, runs runInitAdjust.
            default:
                WelcomeActivity.runInitAdjust(this.activity);
                return;
        }
    }
}
