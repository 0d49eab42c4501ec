/*
 * Logs each Throwable it receives as an error through Timber, and the shared INSTANCE serves
 * wherever an RxJava error Consumer is wanted.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.offtime;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.functions.Consumer;

import timber.log.Timber;

public final class OffTimeErrorConsumer implements Consumer<Throwable> {
    public static final OffTimeErrorConsumer INSTANCE = new OffTimeErrorConsumer();

    @Override
    public final void accept(Throwable th) {
        NullChecks.checkNotNullParameter(th, "it");
        Timber.Forest.e(th);
    }
}
