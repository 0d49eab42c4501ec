/*
 * One Consumer class plays four roles for AccountSettingsViewModel's calls, chosen by kind. Kinds
 * 0 and 2 put the state into loading when a call is subscribed, kind 1 reports a failure of
 * resendCode, and kind 3 reports a failure of verifyCode. Both failure paths end in FailureState,
 * but only kinds other than 1 first check for a rejected one-time password.
 */
package com.dallenia.safepath.family.core.activity.settings.base;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.exception.RepositoryException;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class OtpErrorHandler implements Consumer {
    // 0 and 2 react to the subscription, 1 and the rest to a failure
    public final int kind;
    public final AccountSettingsViewModel viewModel;

    public OtpErrorHandler(AccountSettingsViewModel accountSettingsViewModel, int i) {
        this.kind = i;
        this.viewModel = accountSettingsViewModel;
    }
    
    @Override
    public final void accept(final Object obj) {
        // obj is a Disposable for kinds 0 and 2 and a Throwable otherwise; wiring a kind to the
        // wrong hook would fail the cast.
        switch (this.kind) {
            case 0:
                final Disposable disposable = (Disposable) obj;
                NullChecks.checkNotNullParameter(disposable, "it");
                this.viewModel.updateState(ErrorLoggingConsumer.loading);
                return;
            case 1:
                handleError((Throwable) obj);
                return;
            case 2:
                final Disposable subscription = (Disposable) obj;
                NullChecks.checkNotNullParameter(subscription, "it");
                this.viewModel.updateState(ErrorLoggingConsumer.loading);
                return;
            default:
                handleError((Throwable) obj);
                return;
        }
    }

    public final void handleError(final Throwable ex) {
        final int kind = this.kind;
        final AccountSettingsViewModel viewModel = this.viewModel;
        switch (kind) {
            case 1:
                NullChecks.checkNotNullParameter(ex, "it");
                viewModel.updateState(FailureState.INSTANCE);
                return;
            default: {
                NullChecks.checkNotNullParameter(ex, "it");
                // A rejected one-time password marks the code as invalid before the failure is reported
                if (ex instanceof RepositoryException && ((RepositoryException) ex).getErrorType() == ErrorType.INVALID_OTP) {
                    final MutableStateFlow stateFlow = viewModel.state;
                    Object value;
                    do {
                        value = stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(value, AccountVerificationCodeState.copy$default((AccountVerificationCodeState) value, null, null, null, true, null, 23)));
                }
                // Observers first get the flag with the old requestState, then the failure with
                // the flag already set.
                viewModel.updateState(FailureState.INSTANCE);
                return;
            }
        }
    }
}
