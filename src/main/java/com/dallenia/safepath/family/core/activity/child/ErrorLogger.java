/*
 * A stateless consumer that logs each Throwable at error level through Timber; since it keeps no
 * state, the one shared INSTANCE serves every subscriber.
 */
package com.dallenia.safepath.family.core.activity.child;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import timber.log.Timber;

public final class ErrorLogger implements io.reactivex.rxjava3.functions.Consumer {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        NullChecks.checkNotNull(th, "it");
        Timber.Forest.e(th);
    }
}
