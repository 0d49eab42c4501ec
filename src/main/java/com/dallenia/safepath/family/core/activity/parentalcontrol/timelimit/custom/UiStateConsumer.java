/*
 * Rx consumer for the custom time limits view model whose kind chooses the handling: 0 takes a
 * subscription, 1 a new UI state, and any other kind an error.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom;

import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui.CustomTimeLimitsUiState;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import timber.log.Timber;

public final class UiStateConsumer implements Consumer {
    public final int kind;
    public final CustomTimeLimitsViewModel viewModel;

    public UiStateConsumer(CustomTimeLimitsViewModel customTimeLimitsViewModel, int kind) {
        this.kind = kind;
        this.viewModel = customTimeLimitsViewModel;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        CustomTimeLimitsViewModel customTimeLimitsViewModel = this.viewModel;
        switch (kind) {
            case 0:
                // Kind 0: the value must be a Disposable; TRUE goes to savingState through l.
                NullChecks.checkNotNullParameter((Disposable) obj, "it");
                customTimeLimitsViewModel.savingState.l(Boolean.TRUE);
                return;
            case 1:
                {
                    CustomTimeLimitsUiState updatedUiState = (CustomTimeLimitsUiState) obj;
                    NullChecks.checkNotNullParameter(updatedUiState, "updatedUiState");
                    // Kind 1: the state from upstream goes to _uiState through l unchanged.
                    customTimeLimitsViewModel._uiState.l(updatedUiState);
                    return;
                }
            default:
                {
                    Throwable th = (Throwable) obj;
                    // Other kinds: the error is logged through Timber and TRUE goes to
                    // errorLoadingState, not to savingState.
                    NullChecks.checkNotNullParameter(th, "error");
                    Timber.Forest.e(th);
                    customTimeLimitsViewModel.errorLoadingState.l(Boolean.TRUE);
                    return;
                }
        }
    }
}
