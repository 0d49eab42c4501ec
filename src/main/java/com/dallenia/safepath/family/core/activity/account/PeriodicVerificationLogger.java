/*
 * Shared Consumer used as the doOnSubscribe hook of the Home Base status polling. It checks that
 * the Disposable is non-null and writes one info log line each time the polling chain is
 * subscribed.
 */
package com.dallenia.safepath.family.core.activity.account;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.functions.Consumer;

public final class PeriodicVerificationLogger implements Consumer {
    public static final PeriodicVerificationLogger instance = new PeriodicVerificationLogger();

    @Override
    public final void accept(Object obj) {
        NullChecks.checkNotNullParameter((io.reactivex.rxjava3.disposables.Disposable) obj, "it");
        timber.log.Timber.i("Starting periodic verification of the HomeBase.");
    }
}
