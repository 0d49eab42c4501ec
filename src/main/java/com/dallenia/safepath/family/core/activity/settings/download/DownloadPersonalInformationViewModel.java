/*
 * ViewModel for the download-personal-information settings flow that adds no behavior and relies
 * on AccountSettingsViewModel for everything.
 */
package com.dallenia.safepath.family.core.activity.settings.download;

import com.dallenia.safepath.family.core.activity.settings.base.AccountSettingsViewModel;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.AccountService;
import com.dallenia.safepath.family.core.data.service.AuthRepository;
import com.dallenia.safepath.family.core.managers.session.SessionManager;
import com.dallenia.safepath.family.core.util.SchedulerProvider;

public final class DownloadPersonalInformationViewModel extends AccountSettingsViewModel {

    public DownloadPersonalInformationViewModel(
            AnalyticsTracker analytics,
            AuthRepository authService,
            SessionManager sessionManager,
            AccountService accountService,
            SchedulerProvider schedulerProvider,
            ApptentiveSettingsProvider clientConfigurationService) {
        // Hands the six dependencies to the base constructor in its order without checking them,
        // so the base class decides how each is used.
        super(
                analytics,
                authService,
                sessionManager,
                accountService,
                schedulerProvider,
                clientConfigurationService);
    }
}
