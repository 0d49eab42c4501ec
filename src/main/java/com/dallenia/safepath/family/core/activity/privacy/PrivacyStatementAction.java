/*
 * Adapts four static PrivacyStatementActivity callbacks to a single RxJava Action type, passing
 * the stored activity to the one picked by classId.
 */
package com.dallenia.safepath.family.core.activity.privacy;

import io.reactivex.rxjava3.functions.Action;

// classId selects which activity callback this action runs
public final class PrivacyStatementAction implements Action {
    public final int classId;
    public final PrivacyStatementActivity activity;

    public PrivacyStatementAction(PrivacyStatementActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.classId) {
            case 0:
                PrivacyStatementActivity.onRefreshAccountDone(this.activity);
                return;
            case 1:
                PrivacyStatementActivity.onRegisterRefreshed(this.activity);
                return;
            case 2:
                PrivacyStatementActivity.hideOwnerProgress(this.activity);
                return;
            // Any classId other than 0, 1 or 2, negatives included, runs onOtpFlowAccepted, so a
            // new callback needs its own case above this default.
            default:
                PrivacyStatementActivity.onOtpFlowAccepted(this.activity);
                return;
        }
    }
}
