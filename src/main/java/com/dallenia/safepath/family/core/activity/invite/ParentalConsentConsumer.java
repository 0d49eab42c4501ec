/*
 * Serves two callbacks of ParentalConsentRequiredActivity, chosen by lambdaId: 0 treats the value
 * as the Disposable from a subscription and shows the progress dialog, and any other id treats it
 * as a Throwable and shows the parental consent error dialog.
 */
package com.dallenia.safepath.family.core.activity.invite;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class ParentalConsentConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int lambdaId;
    public final ParentalConsentRequiredActivity activity;

    public ParentalConsentConsumer(ParentalConsentRequiredActivity parentalConsentRequiredActivity, int n) {
        this.lambdaId = n;
        this.activity = parentalConsentRequiredActivity;
    }

    @Override
    public final void accept(Object object) {
        switch (this.lambdaId) {
            default: {
                Throwable throwable = (Throwable)object;
                NullChecks.checkNotNullParameter(throwable, "throwable");
                this.activity.showParentalConsentErrorDialog(throwable);
                return;
            }
            // Case 0 is empty and leaves the switch to reach the Disposable handling below, while
            // default returns before it.
            case 0: 
        }
        object = (io.reactivex.rxjava3.disposables.Disposable)object;
        NullChecks.checkNotNullParameter(object, "it");
        this.activity.showProgressDialog(true);
    }
}
