/*
 * Dialog dismiss callback for PrivacyStatementActivity, whose classId picks the reaction. Id 0
 * forwards the dialog to onErrorDialogDismissed, and any other id finishes the activity.
 */
package com.dallenia.safepath.family.core.activity.privacy;

import android.content.DialogInterface;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class PrivacyStatementDismissListener implements DialogInterface.OnDismissListener {
    public final int classId;
    public final PrivacyStatementActivity activity;

    public PrivacyStatementDismissListener(PrivacyStatementActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.classId) {
            case 0:
                PrivacyStatementActivity.onErrorDialogDismissed(this.activity, dialogInterface);
                return;
            // Id 1, which PrivacyStatementCallback uses for its error dialog, lands here, so
            // dismissing that dialog closes the screen.
            default:
                PrivacyStatementActivity privacyStatementActivity = this.activity;
                NullChecks.checkNotNullParameter(privacyStatementActivity, "this$0");
                privacyStatementActivity.finish();
                return;
        }
    }
}
