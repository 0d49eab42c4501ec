package com.att.securefamilyplus.activities.onboarding;

/**
 * Completion callback for a terms screen; the id chooses which activity method runs when the
 * stream finishes.
 */
public final class TermsAcceptanceAction implements io.reactivex.rxjava3.functions.Action {
    public final BaseTermsAndConditionsActivity activity;
    public final int id;

    public TermsAcceptanceAction(BaseTermsAndConditionsActivity baseTermsAndConditionsActivity, int i) {
        this.id = i;
        this.activity = baseTermsAndConditionsActivity;
    }

    @Override
    public final void run() {
        int i = this.id;
        BaseTermsAndConditionsActivity baseTermsAndConditionsActivity = this.activity;
        // Id 0 calls the static finish hook. Id 1 and any other value both call onAcceptedTerms.
        switch (i) {
            case 0:
                BaseTermsAndConditionsActivity.onAcceptTermsFinished(baseTermsAndConditionsActivity);
                return;
            case 1:
                baseTermsAndConditionsActivity.onAcceptedTerms();
                return;
            default:
                baseTermsAndConditionsActivity.onAcceptedTerms();
                return;
        }
    }
}
