/*
 * One RxJava Consumer class serves the parental-consent screen's stream callbacks, and the case id
 * fixed at construction picks the behaviour. Ids 0 and 2 show the progress dialog when a
 * subscription starts. Ids 1 and 4 handle errors, and 3 passes a loaded profile to the activity.
 * Any other id takes a list of legal documents, stores the consent document and the privacy policy
 * link on the activity, then fills the web view.
 */
package com.dallenia.safepath.family.core.activity.invite;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.exception.RepositoryException;

import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class ParentalConsentIndexedAction implements Consumer {
    public final int caseId;
    public final ParentalConsentActivity activity;

    public ParentalConsentIndexedAction(ParentalConsentActivity parentalConsentActivity, int i) {
        this.caseId = i;
        this.activity = parentalConsentActivity;
    }

    /**
     * Only id 1 gets the detailed path; 4, or any other id that reaches here, forwards the
     * throwable unchecked to the activity's generic onError.
     */
    public final void handleError(Throwable throwable) {
        int i = this.caseId;
        ParentalConsentActivity parentalConsentActivity = this.activity;
        switch (i) {
            case 1:
                NullChecks.checkNotNullParameter(throwable, "throwable");
                timber.log.Timber.e(throwable);
                // A RepositoryException gets the consent-specific dialog; any other throwable is
                // first mapped to an error type for the generic error dialog.
                if (!(throwable instanceof RepositoryException)) {
                    parentalConsentActivity.showErrorDialog(com.dallenia.safepath.family.shared.retrofit.errors.ErrorTypesKt.errorTypeOf(throwable));
                    return;
                } else {
                    parentalConsentActivity.showParentalConsentErrorDialog((RepositoryException) throwable);
                    return;
                }
            default:
                parentalConsentActivity.onError(throwable);
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        int i = this.caseId;
        ParentalConsentActivity parentalConsentActivity = this.activity;
        switch (i) {
            case 0:
                Disposable it = (Disposable) obj;
                NullChecks.checkNotNullParameter(it, "it");
                parentalConsentActivity.showProgressDialog(true);
                return;
            case 1:
                handleError((Throwable) obj);
                return;
            case 2:
                Disposable it2 = (Disposable) obj;
                NullChecks.checkNotNullParameter(it2, "it");
                parentalConsentActivity.showProgressDialog(true);
                return;
            case 3:
                Profile<?> profile = (Profile) obj;
                NullChecks.checkNotNullParameter(profile, "profile");
                parentalConsentActivity.onSuccess(profile);
                return;
            case 4:
                handleError((Throwable) obj);
                return;
            default:
                List legalDocumentList = (List) obj;
                NullChecks.checkNotNullParameter(legalDocumentList, "legalDocumentList");
                // Both fields are filled before setWebViewContent runs, so the web view is built
                // from this list's values.
                parentalConsentActivity.parentalConsentDocument = parentalConsentActivity.getParentalConsent(legalDocumentList);
                parentalConsentActivity.privacyPolicyLink = parentalConsentActivity.getPrivacyPolicyLink(legalDocumentList);
                parentalConsentActivity.setWebViewContent();
                return;
        }
    }
}
