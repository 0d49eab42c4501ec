/*
 * Completion action for AccountSettingsViewModel. Kind 0, from verifyCode, sets
 * SuccessState(false); any other kind, including resendCode's kind 1, sets SuccessState(true), so
 * observers can tell which call finished.
 */
package com.dallenia.safepath.family.core.activity.settings.base;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.functions.Action;

public final class OtpStateAction implements Action {
    // 0: reports success of the verification, otherwise of the one-time password request
    public final int kind;
    public final AccountSettingsViewModel viewModel;

    public OtpStateAction(AccountSettingsViewModel accountSettingsViewModel, int i) {
        this.kind = i;
        this.viewModel = accountSettingsViewModel;
    }

    @Override
    public final void run() {
        int i = this.kind;
        AccountSettingsViewModel accountSettingsViewModel = this.viewModel;
        switch (i) {
            case 0:
                NullChecks.checkNotNullParameter(accountSettingsViewModel, "this$0");
                // Replaces requestState only; the username fields and isCodeInvalid stay as they
                // were, including a flag set by an earlier rejected code.
                accountSettingsViewModel.updateState(new SuccessState(false));
                return;
            default:
                NullChecks.checkNotNullParameter(accountSettingsViewModel, "this$0");
                accountSettingsViewModel.updateState(new SuccessState(true));
                return;
        }
    }
}
