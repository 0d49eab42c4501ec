/*
 * Serves as an Rx Consumer for several points of the terms-and-conditions chains, with the
 * constructor id fixing both the type of value expected and the reaction. Subscriptions show the
 * progress dialog, a list is handed to formatSubheaderText, and errors go to either the general or
 * the accept-terms error handler. A value of the wrong type for the id fails the cast in accept.
 */
package com.att.securefamilyplus.activities.onboarding;

import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public final class TermsConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final BaseTermsAndConditionsActivity activity;
    public final int id;

    public TermsConsumer(BaseTermsAndConditionsActivity baseTermsAndConditionsActivity, int i) {
        this.id = i;
        this.activity = baseTermsAndConditionsActivity;
    }

    public final void showProgress(Disposable disposable) {
        int i = this.id;
        BaseActivity baseActivity = this.activity;
        // All three branches do the same thing, so every id that reaches here shows the progress
        // dialog.
        switch (i) {
            case 0:
                NullChecks.checkNotNull(disposable, "it");
                baseActivity.showProgressDialog(true);
                return;
            case 2:
                NullChecks.checkNotNull(disposable, "it");
                baseActivity.showProgressDialog(true);
                return;
            default:
                NullChecks.checkNotNull(disposable, "it");
                baseActivity.showProgressDialog(true);
                return;
        }
    }

    public final void handleThrowable(Throwable th) {
        int i = this.id;
        BaseTermsAndConditionsActivity baseTermsAndConditionsActivity = this.activity;
        // Ids 1 and 4 use the general handleError; any other id reaching here, such as 6, uses
        // handleAcceptTermsError.
        switch (i) {
            case 1:
                NullChecks.checkNotNull(th, "p0");
                baseTermsAndConditionsActivity.handleError(th);
                return;
            case 4:
                NullChecks.checkNotNull(th, "p0");
                baseTermsAndConditionsActivity.handleError(th);
                return;
            default:
                NullChecks.checkNotNull(th, "p0");
                baseTermsAndConditionsActivity.handleAcceptTermsError(th);
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        // Ids 0, 2 and 5 expect a Disposable, 1 and 4 a Throwable, 3 a List, and any id outside 0
        // to 5 a Throwable for the accept-terms error path.
        switch (this.id) {
            case 0:
                showProgress((Disposable) obj);
                return;
            case 1:
                handleThrowable((Throwable) obj);
                return;
            case 2:
                showProgress((Disposable) obj);
                return;
            case 3:
                BaseTermsAndConditionsActivity baseTermsAndConditionsActivity = this.activity;
                baseTermsAndConditionsActivity.formatSubheaderText((List) obj);
                return;
            case 4:
                handleThrowable((Throwable) obj);
                return;
            case 5:
                showProgress((Disposable) obj);
                return;
            default:
                handleThrowable((Throwable) obj);
                return;
        }
    }
}
