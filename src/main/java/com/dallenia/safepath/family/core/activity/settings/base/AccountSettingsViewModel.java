package com.dallenia.safepath.family.core.activity.settings.base;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.data.model.UsernameType;
import com.dallenia.safepath.family.core.data.service.AccountService;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.AuthRepository;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.managers.session.SessionManager;
import com.dallenia.safepath.family.core.util.SchedulerProvider;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Base for the account settings view models; starts at DeactivateAccount with an empty username, a
 * valid code and the initial request state.
 */
public abstract class AccountSettingsViewModel extends ViewModel {
    public final AnalyticsTracker analytics;
    public final AccountService accountService;
    public final AuthRepository authService;
    public final ApptentiveSettingsProvider clientConfigurationService;
    public final SchedulerProvider schedulerProvider;
    public final SessionManager sessionManager;
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(new AccountVerificationCodeState("", SettingAccountViewType.DeactivateAccount, UsernameType.EMAIL, false, InitialState.INSTANCE));

    public AccountSettingsViewModel(AnalyticsTracker analytics, AuthRepository authService, SessionManager sessionManager, AccountService accountService, SchedulerProvider schedulerProvider, ApptentiveSettingsProvider clientConfigurationService) {
        NullChecks.checkNotNullParameter(analytics, "analytics");
        NullChecks.checkNotNullParameter(authService, "authService");
        NullChecks.checkNotNullParameter(sessionManager, "sessionManager");
        NullChecks.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        NullChecks.checkNotNullParameter(clientConfigurationService, "clientConfigurationService");
        this.analytics = analytics;
        this.authService = authService;
        this.sessionManager = sessionManager;
        this.accountService = accountService;
        this.schedulerProvider = schedulerProvider;
        this.clientConfigurationService = clientConfigurationService;
    }

    public final void trackEvent(String str) {
        this.analytics.broadcastEvent(str);
    }

    /**
     * Mask 15 keeps username, view type and username type; isCodeInvalid is always reset to false,
     * so any new request state clears an earlier invalid-code mark.
     */
    public final void updateState(RequestState requestState) {
        MutableStateFlow stateFlow = this.state;
        Object value;
        // Compare-and-set loop so concurrent callers do not lose each other's update.
        do {
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, AccountVerificationCodeState.copy$default((AccountVerificationCodeState) value, null, null, null, false, requestState, 15)));
    }
}
