/*
 * RxJava error consumer for the subscription settings view model. accept casts the value to
 * Throwable and passes it to handleError, which checks it is non-null, logs it with Timber at
 * error level and calls setError(true) on the view model.
 */
package com.dallenia.safepath.family.core.activity.settings.subscription;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class SubscriptionErrorHandler implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * Selects a switch branch, but 0 and every other value, including the 1 the view model passes,
     * reach the same one.
     */
    public final int kind;

    public final SubscriptionSettingsViewModel viewModel;

    public SubscriptionErrorHandler(SubscriptionSettingsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    public final void handleError(Throwable it) {
        switch (kind) {
            case 0:
            default:
                NullChecks.checkNotNull(it, "it");
                timber.log.Timber.e(it);
                viewModel.setError(true);
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
            default:
                handleError((Throwable) obj);
                return;
        }
    }
}
