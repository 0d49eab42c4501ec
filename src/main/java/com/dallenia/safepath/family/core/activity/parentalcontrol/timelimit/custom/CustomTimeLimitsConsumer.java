/*
 * Rx consumer that reports progress of the edit view model's work, its kind choosing the handling:
 * kind 0 takes an error and any other kind takes a subscription.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import timber.log.Timber;

public final class CustomTimeLimitsConsumer implements Consumer {
    public final int kind;
    public final EditCustomTimeLimitsViewModel viewModel;

    public CustomTimeLimitsConsumer(EditCustomTimeLimitsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        EditCustomTimeLimitsViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                {
                    // Kind 0: the error is logged through Timber and TRUE goes to the view model's
                    // errorState through l.
                    Throwable th = (Throwable) obj;
                    NullChecks.checkNotNullParameter(th, "it");
                    Timber.Forest.e(th);
                    viewModel.errorState.l(Boolean.TRUE);
                    return;
                }
            default:
                // Every other kind: the value must be a Disposable, and TRUE goes to loadingState
                // through l.
                NullChecks.checkNotNullParameter((Disposable) obj, "it");
                viewModel.loadingState.l(Boolean.TRUE);
                return;
        }
    }
}
