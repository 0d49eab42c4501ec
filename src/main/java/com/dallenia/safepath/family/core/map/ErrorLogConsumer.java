/*
 * RxJava consumer that casts its input to Throwable and logs it through Timber. It holds no state,
 * so the single instance is shared.
 */
package com.dallenia.safepath.family.core.map;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class ErrorLogConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public static final ErrorLogConsumer instance = new ErrorLogConsumer();

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        NullChecks.checkNotNullParameter(throwable, "it");
        timber.log.Timber.e(throwable);
    }
}
