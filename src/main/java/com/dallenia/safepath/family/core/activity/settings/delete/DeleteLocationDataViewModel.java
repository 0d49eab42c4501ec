/*
 * Settings ViewModel for deleting location data that adds nothing to AccountSettingsViewModel,
 * whose constructor receives all of its dependencies.
 */
package com.dallenia.safepath.family.core.activity.settings.delete;

import com.dallenia.safepath.family.core.activity.settings.base.AccountSettingsViewModel;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.AccountService;
import com.dallenia.safepath.family.core.data.service.AuthRepository;
import com.dallenia.safepath.family.core.managers.session.SessionManager;
import com.dallenia.safepath.family.core.util.SchedulerProvider;

public final class DeleteLocationDataViewModel extends AccountSettingsViewModel {

    public DeleteLocationDataViewModel(
            AnalyticsTracker analytics,
            AuthRepository authService,
            SessionManager sessionManager,
            AccountService accountService,
            SchedulerProvider schedulerProvider,
            ApptentiveSettingsProvider clientConfigurationService) {
        // Forwards the analytics, auth, session, account, scheduler and configuration dependencies
        // in that order without checking them, so any validation or use happens in the base class.
        super(
                analytics,
                authService,
                sessionManager,
                accountService,
                schedulerProvider,
                clientConfigurationService);
    }
}
