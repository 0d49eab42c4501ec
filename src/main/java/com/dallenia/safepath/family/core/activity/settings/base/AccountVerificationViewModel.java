package com.dallenia.safepath.family.core.activity.settings.base;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.data.model.UsernameType;
import com.dallenia.safepath.family.core.data.service.AccountService;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.managers.session.SessionManager;
import com.dallenia.safepath.family.core.util.SchedulerProvider;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds one RequestOtpState in a state flow, starting with an empty username, DeleteLocation,
 * EMAIL and the initial request state.
 */
public final class AccountVerificationViewModel extends ViewModel {
    public final AccountService accountService;
    public final AnalyticsTracker analytics;
    public final ApptentiveSettingsProvider clientConfigurationService;
    public final SchedulerProvider schedulerProvider;
    public final SessionManager sessionManager;
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(new RequestOtpState("", SettingAccountViewType.DeleteLocation, UsernameType.EMAIL, InitialState.INSTANCE));

    public AccountVerificationViewModel(AnalyticsTracker analytics, AccountService accountService, SessionManager sessionManager, SchedulerProvider schedulerProvider, ApptentiveSettingsProvider clientConfigurationService) {
        NullChecks.checkNotNullParameter(analytics, "analytics");
        NullChecks.checkNotNullParameter(sessionManager, "sessionManager");
        NullChecks.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        NullChecks.checkNotNullParameter(clientConfigurationService, "clientConfigurationService");
        this.analytics = analytics;
        this.accountService = accountService;
        this.sessionManager = sessionManager;
        this.schedulerProvider = schedulerProvider;
        this.clientConfigurationService = clientConfigurationService;
    }

    /**
     * Replaces only the request state; mask 7 keeps username, view type and username type from the
     * current value.
     */
    public final void updateState(RequestState requestState) {
        MutableStateFlow stateFlow = this.state;
        Object value;
        // Retries until compareAndSet wins, so a concurrent update is never overwritten by a stale
        // copy.
        do {
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, RequestOtpState.copy$default((RequestOtpState) value, null, null, null, requestState, 7)));
    }
}
