/*
 * Holds the state of a one-time-code verification screen and runs its server calls on the io
 * scheduler, delivering results on the ui scheduler. setUp fills in the username, its kind and the
 * flow type, either from the argument or from the first stored account. verifyCode and resendCode
 * then move requestState through loading to success or failure by way of OtpErrorHandler and
 * OtpStateAction, which call back into updateState and read state directly. Every state change is
 * a compare-and-set loop on the MutableStateFlow, so each one replaces only the fields it owns.
 * Subscriptions live in disposables until onCleared, except deleteLocationData's Completable,
 * which the caller subscribes to.
 */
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

import com.dallenia.safepath.family.core.activity.main.MainActionRunner;
import com.dallenia.safepath.family.core.data.model.core.account.Account;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import com.dallenia.safepath.family.core.data.service.AccountRepository;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class AccountSettingsViewModel extends ViewModel {
    public final AnalyticsTracker analytics;
    public final AccountService accountService;
    public final AuthRepository authService;
    public final ApptentiveSettingsProvider clientConfigurationService;
    public final SchedulerProvider schedulerProvider;
    public final SessionManager sessionManager;
    /**
     * Holds every subscription started by setUp, verifyCode and resendCode, so disposing it in
     * onCleared stops their callbacks from writing state after the ViewModel is cleared.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Starts empty for DeactivateAccount with EMAIL, a valid code and InitialState. StateFlow
     * drops a new value equal to the current one, so AccountVerificationCodeState.equals decides
     * what observers see.
     */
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

    public final void updateState(RequestState requestState) {
        MutableStateFlow stateFlow = this.state;
        Object value;
        // Retries until no other writer changed the value between read and write. Mask 15 keeps
        // username, view type, username type and isCodeInvalid, and replaces only requestState.
        do {
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, AccountVerificationCodeState.copy$default((AccountVerificationCodeState) value, null, null, null, false, requestState, 15)));
    }

    /**
     * The verification screen's subject: the flow it belongs to and the username the code was sent
     * to (the one handed in, else the stored account's); '@' tells an email address from a phone
     * number.
     */
    public final void setUp(String username, SettingAccountViewType settingAccountViewType) {
        NullChecks.checkNotNullParameter(settingAccountViewType, "settingAccountViewType");
        if (username != null) {
            setUsername(username, settingAccountViewType);
            return;
        }
        // Only the first emitted account is used. If the stream ends empty nothing is set, and
        // errors go to ErrorLoggingConsumer, which logs them.
        disposables.add(((io.reactivex.rxjava3.core.Flowable<Account>) accountService.getAccount()).firstElement()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(account -> setUsername(account.getUsername(), settingAccountViewType), ErrorLoggingConsumer.INSTANCE));
    }

    private void setUsername(String username, SettingAccountViewType settingAccountViewType) {
        UsernameType usernameType = username.contains("@") ? UsernameType.EMAIL : UsernameType.PHONE_NUMBER;
        MutableStateFlow stateFlow = this.state;
        Object value;
        // Mask 24 keeps isCodeInvalid and requestState, so a username that arrives late does not
        // undo a loading or failure already shown.
        do {
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, AccountVerificationCodeState.copy$default((AccountVerificationCodeState) value, username, settingAccountViewType, usernameType, false, null, 24)));
    }

    /**
     * Checks the entered one-time code with the server (the code's sign-in); a rejected code marks
     * the state's code invalid (OtpErrorHandler kind 3), a good one reports the verification's
     * success (OtpStateAction kind 0).
     */
    public final void verifyCode(String code) {
        NullChecks.checkNotNullParameter(code, "code");
        // ignoreElement drops the login result, so success is only completion. doOnSubscribe sets
        // loading when the subscription begins, and error kind 3 takes handleError's default
        // branch, which checks for a rejected code.
        disposables.add(authService.loginWithOtp(code).ignoreElement()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe(new OtpErrorHandler(this, 0))
                .subscribe(new OtpStateAction(this, 0), new OtpErrorHandler(this, 3)));
    }

    /**
     * Sends the code again to the stored account's username (a new OTP session); its success is
     * the code request's (OtpStateAction kind 1).
     */
    public final void resendCode() {
        // createOtpUuid runs at once, before the subscription, and is not undone if the request
        // later fails.
        sessionManager.createOtpUuid();
        // firstOrError turns an empty account stream into an error. Kind 1 turns any error into
        // FailureState without marking the code invalid, and kind 2 sets loading at subscription.
        disposables.add(((io.reactivex.rxjava3.core.Flowable<Account>) accountService.getAccount()).firstOrError()
                .flatMapCompletable(account -> accountService.requestOtp(account))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe(new OtpErrorHandler(this, 2))
                .subscribe(new OtpStateAction(this, 1), new OtpErrorHandler(this, 1)));
    }

    /**
     * Deletes the account's stored (location) data on the server (DELETE api/account/data); a
     * refused answer fails with its status.
     */
    public final io.reactivex.rxjava3.core.Completable deleteLocationData() {
        // Not added to disposables: nothing is sent until the caller subscribes, and onCleared
        // does not dispose it. Retrofit's isSuccessful means a 2xx status; any other status
        // becomes an HttpException carrying the response.
        return ((AccountRepository) accountService).accountApi.deleteAccountData()
                .flatMapCompletable(response -> response.isSuccessful()
                        ? io.reactivex.rxjava3.core.Completable.complete()
                        : io.reactivex.rxjava3.core.Completable.error(new retrofit2.HttpException(response)))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels calls still running so their callbacks no longer touch state.
        disposables.dispose();
    }
}
