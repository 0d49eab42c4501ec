/*
 * Wraps the two legal-document callbacks of OverrideParentalConsentActivity as an Rx Action,
 * choosing between them by an id set at construction.
 */
package com.att.securefamilyplus.activities.onboarding;

public final class OverrideConsentAction implements io.reactivex.rxjava3.functions.Action {
    public final OverrideParentalConsentActivity activity;
    public final int id;

    public OverrideConsentAction(OverrideParentalConsentActivity overrideParentalConsentActivity, int i) {
        this.id = i;
        this.activity = overrideParentalConsentActivity;
    }

    @Override
    public final void run() {
        int i = this.id;
        OverrideParentalConsentActivity overrideParentalConsentActivity = this.activity;
        // Id 0 runs onLoadLegalDocumentFinished; every other id runs onLoadLegalDocumentCompleted.
        switch (i) {
            case 0:
                OverrideParentalConsentActivity.onLoadLegalDocumentFinished(overrideParentalConsentActivity);
                return;
            default:
                OverrideParentalConsentActivity.onLoadLegalDocumentCompleted(overrideParentalConsentActivity);
                return;
        }
    }
}
