/*
 * Serves AccountVerificationViewModel.requestOtp in two roles by kind. Kind 0 receives the
 * subscription and sets loading; any other kind receives the error and sets FailureState without
 * checking the error's type.
 */
package com.dallenia.safepath.family.core.activity.settings.base;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class OtpRequestCallback implements Consumer {
    // 0: reacts to the subscription, otherwise to a failure
    public final int kind;
    public final AccountVerificationViewModel viewModel;

    public OtpRequestCallback(AccountVerificationViewModel accountVerificationViewModel, int i) {
        this.kind = i;
        this.viewModel = accountVerificationViewModel;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        AccountVerificationViewModel viewModel = this.viewModel;
        switch (i) {
            case 0:
                Disposable disposable = (Disposable) obj;
                NullChecks.checkNotNullParameter(disposable, "it");
                viewModel.updateState(ErrorLoggingConsumer.loading);
                return;
            default:
                // The error is neither logged nor inspected, so every failure looks the same to
                // observers.
                Throwable it = (Throwable) obj;
                NullChecks.checkNotNullParameter(it, "it");
                viewModel.updateState(FailureState.INSTANCE);
                return;
        }
    }
}
