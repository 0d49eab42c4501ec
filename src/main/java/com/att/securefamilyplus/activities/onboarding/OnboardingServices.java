/*
 * Groups four services used during onboarding and filters legal documents down to those that need
 * acceptance. The constructor only stores the services in final fields. The filtering method is
 * the only code that does work, and it builds a new list without changing its input.
 */
package com.att.securefamilyplus.activities.onboarding;

import com.dallenia.safepath.family.core.data.service.AccountService;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.managers.session.SessionManager;
import com.dallenia.safepath.family.shared.data.service.LegalDocumentService;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

public final class OnboardingServices {

    /**
     * The services are only stored here; nothing in this class calls them.
     */
    public final LegalDocumentService legalDocumentService;

    public final SessionManager sessionManager;
    public final ProfileService profileService;
    public final AccountService apiService;

    public OnboardingServices(LegalDocumentService legalDocumentService, SessionManager sessionManager, ProfileService profileService, AccountService apiService) {
        // The legal document, session and profile services are null-checked; apiService is stored
        // as given.
        NullChecks.checkNotNullParameter(legalDocumentService, "legalDocumentService");
        NullChecks.checkNotNullParameter(sessionManager, "sessionManager");
        NullChecks.checkNotNullParameter(profileService, "profileService");

        this.legalDocumentService = legalDocumentService;
        this.sessionManager = sessionManager;
        this.profileService = profileService;
        this.apiService = apiService;
    }

    /**
     * The documents that the terms screen lists for acceptance: those whose acceptance is
     * required, in the order the service gave them.
     */
    public final java.util.List<com.dallenia.safepath.family.shared.data.model.LegalDocument> syncDevicesResult(
            java.util.List<com.dallenia.safepath.family.shared.data.model.LegalDocument> documents) {
        // A fresh list is returned on each call: for [A required, B not, C required] the result is
        // [A, C], and an empty input gives an empty list.
        java.util.List<com.dallenia.safepath.family.shared.data.model.LegalDocument> required = new java.util.ArrayList<>();
        for (com.dallenia.safepath.family.shared.data.model.LegalDocument document : documents) {
            if (document.isAcceptanceRequired()) {
                required.add(document);
            }
        }
        return required;
    }
}
