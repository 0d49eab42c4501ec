/*
 * Acts as an Rx Consumer for the parental-consent screen's loading chain, with the id fixing what
 * it receives: a subscription, a URL, or an error.
 */
package com.att.securefamilyplus.activities.onboarding;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.disposables.Disposable;
import timber.log.Timber;

public final class OverrideConsentConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final OverrideParentalConsentActivity activity;
    public final int id;

    public OverrideConsentConsumer(OverrideParentalConsentActivity overrideParentalConsentActivity, int i) {
        this.id = i;
        this.activity = overrideParentalConsentActivity;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.id;
        OverrideParentalConsentActivity overrideParentalConsentActivity = this.activity;
        switch (i) {
            case 0:
                NullChecks.checkNotNull((Disposable) obj, "it");
                // Id 0 receives the Disposable at subscription time and uses it only as the signal
                // to show the progress dialog.
                overrideParentalConsentActivity.showProgressDialog(true);
                return;
            case 1:
                String url = (String) obj;
                NullChecks.checkNotNull(url, "url");
                overrideParentalConsentActivity.setDeepLinkContent(url);
                return;
            default:
                Throwable th = (Throwable) obj;
                NullChecks.checkNotNull(th, "it");
                // The error branch first clears the deep-link content with null, then logs the
                // throwable and shows a dialog for the error type derived from it.
                overrideParentalConsentActivity.setDeepLinkContent(null);
                Timber.Forest.e(th);
                overrideParentalConsentActivity.showErrorDialog(com.dallenia.safepath.family.shared.retrofit.errors.ErrorTypesKt.errorTypeOf(th));
                return;
        }
    }
}
