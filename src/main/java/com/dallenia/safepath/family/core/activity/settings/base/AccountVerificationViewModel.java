/*
 * Holds the state of the screen that asks the server to send a one-time code, as a RequestOtpState
 * in a MutableStateFlow. setUp records the username and its kind, taken from the argument or the
 * first stored account. requestOtp then starts a new OTP session and sends the request on the io
 * scheduler, with results on the ui scheduler. OtpRequestCallback and MainActionRunner receive the
 * subscription, completion and failure, and OtpRequestCallback writes back through updateState.
 * Subscriptions live in disposables until onCleared.
 */
package com.dallenia.safepath.family.core.activity.settings.base;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.data.model.UsernameType;
import com.dallenia.safepath.family.core.data.service.AccountService;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.managers.session.SessionManager;
import com.dallenia.safepath.family.core.util.SchedulerProvider;

import com.dallenia.safepath.family.core.activity.main.MainActionRunner;
import com.dallenia.safepath.family.core.data.model.core.account.Account;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AccountVerificationViewModel extends ViewModel {
    public final AccountService accountService;
    public final AnalyticsTracker analytics;
    public final ApptentiveSettingsProvider clientConfigurationService;
    public final SchedulerProvider schedulerProvider;
    public final SessionManager sessionManager;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Starts with an empty username for DeleteLocation, EMAIL and InitialState until setUp runs.
     */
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

    public final void updateState(RequestState requestState) {
        MutableStateFlow stateFlow = this.state;
        Object value;
        // Compare-and-set retry. Mask 7 keeps username, view type and username type and replaces
        // only requestState.
        do {
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, RequestOtpState.copy$default((RequestOtpState) value, null, null, null, requestState, 7)));
    }

    /**
     * The request screen's subject: the flow it belongs to and the username the code goes to
     * (the one handed in, else the stored account's). A username with an '@' is an email address,
     * any other a phone number.
     */
    public final void setUp(String username, SettingAccountViewType settingAccountViewType) {
        NullChecks.checkNotNullParameter(settingAccountViewType, "settingAccountViewType");
        if (username != null) {
            setUsername(username, settingAccountViewType);
            return;
        }
        // firstElement takes one account only. An empty stream sets nothing, and
        // ErrorLoggingConsumer logs any error.
        disposables.add(((io.reactivex.rxjava3.core.Flowable<Account>) accountService.getAccount()).firstElement()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(account -> setUsername(account.getUsername(), settingAccountViewType), ErrorLoggingConsumer.INSTANCE));
    }

    private void setUsername(String username, SettingAccountViewType settingAccountViewType) {
        // Same rule as the code screen: 'x@y' is EMAIL, and anything without '@', even an empty
        // string, is PHONE_NUMBER.
        UsernameType usernameType = username.contains("@") ? UsernameType.EMAIL : UsernameType.PHONE_NUMBER;
        MutableStateFlow stateFlow = this.state;
        Object value;
        // Mask 8 keeps requestState, so a username resolved mid-request leaves loading, success or
        // failure as it was.
        do {
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, RequestOtpState.copy$default((RequestOtpState) value, username, settingAccountViewType, usernameType, null, 8)));
    }

    /**
     * Asks the server to send a one-time code to the stored account's username (a new OTP session
     * first). Loading while it runs; success (MainActionRunner kind 14) or failure after.
     */
    public final void requestOtp() {
        // createOtpUuid runs at once, before any account lookup, and is not undone if the request
        // fails.
        sessionManager.createOtpUuid();
        // An account stream that ends empty errors through firstOrError and reaches
        // OtpRequestCallback kind 1, giving FailureState. Kind 0 sets loading at subscription.
        disposables.add(((io.reactivex.rxjava3.core.Flowable<Account>) accountService.getAccount()).firstOrError()
                .flatMapCompletable(account -> accountService.requestOtp(account))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe(new OtpRequestCallback(this, 0))
                .subscribe(new MainActionRunner(this, 14), new OtpRequestCallback(this, 1)));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
