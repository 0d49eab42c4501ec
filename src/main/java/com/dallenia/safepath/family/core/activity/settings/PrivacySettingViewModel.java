/*
 * Android ViewModel that bundles an analytics tracker, an account service, a scheduler provider
 * and a legal document service, and adds no behaviour of its own. AccountSubscriptionMapper
 * receives an instance of it.
 */
package com.dallenia.safepath.family.core.activity.settings;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.data.service.AccountService;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.service.LegalDocumentService;

public final class PrivacySettingViewModel extends ViewModel {
    public final AccountService accountService;
    public final AnalyticsTracker analytics;
    public final LegalDocumentService legalDocumentService;
    public final SchedulerProvider schedulerProvider;

    public PrivacySettingViewModel(AnalyticsTracker analyticsTracker, AccountService accountService, SchedulerProvider schedulerProvider, LegalDocumentService legalDocumentService) {
        // The checks run before any field is assigned, and each check names the dependency it
        // covers.
        NullChecks.checkNotNullParameter(analyticsTracker, "analytics");
        NullChecks.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        NullChecks.checkNotNullParameter(legalDocumentService, "legalDocumentService");
        this.analytics = analyticsTracker;
        this.accountService = accountService;
        this.schedulerProvider = schedulerProvider;
        this.legalDocumentService = legalDocumentService;
    }
}
