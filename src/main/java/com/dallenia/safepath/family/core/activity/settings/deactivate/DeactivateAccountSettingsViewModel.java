/*
 * Account-deactivation settings ViewModel whose behavior comes entirely from
 * AccountSettingsViewModel, because it declares no fields or methods of its own.
 */
package com.dallenia.safepath.family.core.activity.settings.deactivate;

import com.dallenia.safepath.family.core.activity.settings.base.AccountSettingsViewModel;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.AccountService;
import com.dallenia.safepath.family.core.data.service.AuthRepository;
import com.dallenia.safepath.family.core.managers.session.SessionManager;
import com.dallenia.safepath.family.core.util.SchedulerProvider;

public final class DeactivateAccountSettingsViewModel extends AccountSettingsViewModel {

    public DeactivateAccountSettingsViewModel(
            AnalyticsTracker analytics,
            AuthRepository authService,
            SessionManager sessionManager,
            AccountService accountService,
            SchedulerProvider schedulerProvider,
            ApptentiveSettingsProvider clientConfigurationService) {
        // Passes the six dependencies through unchanged and in the base constructor's order,
        // without checking any of them here, so any validation lives in AccountSettingsViewModel.
        super(
                analytics,
                authService,
                sessionManager,
                accountService,
                schedulerProvider,
                clientConfigurationService);
    }
}
